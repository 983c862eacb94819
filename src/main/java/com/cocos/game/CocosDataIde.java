/*
 * Gson reads and writes these fields by their exact names, so renaming Parameter would change the
 * JSON key to and from the script.
 */
package com.cocos.game;

/**
 * One message between the game script and the app, as JSON both ways.
 */
public class CocosDataIde {
    public String id;
    public String name;
    public String Parameter;

    public CocosDataIde(String id, String name, String Parameter) {
        this.id = id;
        this.name = name;
        this.Parameter = Parameter;
    }
}
