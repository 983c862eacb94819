/*
 * Two-way bridge between the game script and the Android side over JsbBridgeWrapper. start()
 * listens for "JCocosEmit", decodes each message into a CocosDataIde with id, name and Parameter,
 * and dispatches on name to handlers inherited from AppActivity. callBack() replies on
 * "JClientEmit" with an id and name. A name with no matching case runs nothing, though with
 * TEST_LOG on it still raises a toast.
 */
package com.cocos.game;

import com.cocos.game.common.Constants;
import com.cocos.game.common.Fun;
import com.cocos.lib.JsbBridgeWrapper;
import com.google.gson.Gson;

public class JsbBridgeTest extends AppActivity {
    /**
     * Values are the exact strings the script puts in name, and the switch matches them
     * case-sensitively.
     */
    public static class ClientIde {
        public static final String Ready          = "onReady";            // 游戏资源准备就绪
        public static final String Alert          = "ADShowAlert";        // 弹框广告
        public static final String TestVideo      = "TestADShowVideo";    // 激励视频
        public static final String TestInterstitial = "TestADInterstitial"; // 插屏广告
        public static final String TestNative     = "TestADShowNative";    // 原生广告
        public static final String Interstitial   = "ADInterstitial";     // 插屏广告
        public static final String Native         = "ADShowNative";       // 原生广告
        public static final String NativeNt       = "ADShowNativeNt";     // 原生横幅广告
        public static final String iconNative     = "showIconNavtive";    // 图标原生广告
        public static final String HideNative     = "ADHideNative";       // 原生图标广告隐藏
        public static final String Video          = "ADShowVideo";        // 激励视频
        public static final String ABPath         = "onAbPath";           // 启动APP得路径
        public static final String Yscl           = "YinSiZhengCe";       // 隐私政策
        public static final String Toast          = "ADShowTost";         // 气泡
        public static final String ChannelInfo    = "onChannelInfo";      // 渠道信息
        public static final String Quit           = "ADShowQuit";         // 退出
        public static final String Logout         = "onLogout";           // 退出登录
        public static final String MoreExciting   = "ADShowMoreExciting"; // 更多好玩
    }

    /**
     * data is serialized to JSON by gson and carried as the third field, so the script
     * receives a JSON string nested inside JSON.
     */
    public void callBack(String Id ,String Name,Object data){
        // data is turned into JSON here and the whole object again below, so the script must
        // decode twice. A null data becomes the text null.
        CocosDataIde      cocosDataIde =  new CocosDataIde(Id,Name,gson.toJson(data));

        final JsbBridgeWrapper jsbBridge = JsbBridgeWrapper.getInstance();
        Fun.showLog(gson.toJson(cocosDataIde));

        // This event name must match the one the script listens on.
        jsbBridge.dispatchEventToScript("JClientEmit", gson.toJson(cocosDataIde));
    }

    public void start() {
        final JsbBridgeWrapper jsbBridge = JsbBridgeWrapper.getInstance();
        jsbBridge.addScriptEventListener("JCocosEmit", arg -> {
            // 对接收到的数据进行处理
            final CocosDataIde cocosDataIde = new Gson().fromJson(arg, CocosDataIde.class);
            final String id = cocosDataIde.id;
            final String name = cocosDataIde.name;
            final String Parameter = cocosDataIde.Parameter;

            // code holds Parameter only for the ad cases. label names the event for the debug
            // toast.
            String code ="";
            String label ="";
            switch (name) {
                case ClientIde.Ready:
                    onReady(name,id);
                    label ="初始化";
                    break;
                case ClientIde.ChannelInfo:
                    onAChannelInfo(name,id); label = "获取渠道数据";
                    break;

                case ClientIde.Alert:
                    onShowAlert(Parameter);
                    break;
                case ClientIde.Toast:
                    onToast(Parameter);
                    break;
                case ClientIde.Logout:
                    onLogout();
                    break;
                case ClientIde.Yscl:
                    YinSiZhengCe();
                    break;

                case ClientIde.Video:
                    // Only the two video cases pass name and id along with Parameter; the other ad
                    // cases get Parameter alone.
                    ADShowVideo(name,id,Parameter);   label = "激励视频 - 正式"; code = Parameter;
                    break;
                case ClientIde.Interstitial:
                    ADShowInterst(Parameter); label = "插屏广告 - 正式"; code = Parameter;
                    break;
                case ClientIde.Native:
                    ADShowNative(Parameter);  label = "原生广告 - 正式"; code = Parameter;
                    break;

                case ClientIde.TestInterstitial:
                    TestADShowInterst(Parameter); label = "插屏广告 - 测试"; code = Parameter;
                    break;
                case ClientIde.TestVideo:
                    TestADShowVideo(name,id,Parameter); label = "激励视频 - 测试"; code = Parameter;
                    break;
                case ClientIde.TestNative:
                    TestADShowNative(Parameter); label = "原生广告 - 测试"; code = Parameter;
                    break;

                case ClientIde.Quit:
                    onQuitGame();
                    break;
                case ClientIde.MoreExciting://更多好玩
                    onMoreExciting();
                    break;
            }
            // With TEST_LOG on, every event raises a toast. The code suffix is added only when
            // code is non-empty.
            if (Constants.ConfigValue.TEST_LOG){
                // Example: name "ADShowVideo" with Parameter "p1" toasts "激励视频 - 正式 code：p1". Name
                // "ADShowAlert" leaves both label and code empty, so onToast gets an empty string.
                String codeStr = "";
                if (!code.isEmpty()) codeStr = " code：" + code;
                onToast(label + codeStr);
            }
        });
    }
}
