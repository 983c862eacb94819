/*
 * Forwards floating icon ad events to a Fun.complete. Ready maps to success, close to close, and
 * failure to fail with the error text; show and click only log.
 */
package com.cocos.game.ad;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

class IconAdListener implements UnifiedVivoFloatIconAdListener {

    IconAdListener(Fun.complete com) {
        callback = com;
    }

    final Fun.complete callback;

    @Override
    public void onAdReady() {
        Fun.showLog("icon 加载完成");
        callback.success();
    }

    @Override
    public void onAdShow() {
        Fun.showLog("icon 显示成功");
    }

    @Override
    public void onAdClick() {
        Fun.showLog("icon 点击");
    }

    @Override
    public void onAdClose() {
        Fun.showLog("icon 关闭");
        callback.close();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Fun.showLog("icon 加载失败 " + vivoAdError.toString());
        // The callback gets only the error's string form, with no separate error code.
        callback.fail(vivoAdError.toString());

    }
}
