/*
 * Holds one process-wide Configuration whose host URL is preset in a static block. init swaps in
 * the caller's object, and that object's own host URL then replaces the preset.
 */
package com.cyvanix.inavlivecore.api;

import androidx.annotation.NonNull;

public class Configuration {


    public static Configuration configuration = new Configuration();
    public String hostUrl;

    static {
        configuration.setHostUrl("http://live.example");
    }


    public static Configuration getInstance(){

        // configuration starts non-null and init rejects null, so this throws only if the public
        // field is set to null directly.
        if (configuration == null) {
            throw new RuntimeException("请先初始化sdk");
        }
        return configuration;
    }


    public static void init(Configuration config){

        if (config == null) {
            throw new RuntimeException("请先初始化sdk");
        }

        configuration = config;
    }



    public String getHostUrl(){
        return hostUrl;
    }



    public void setHostUrl(@NonNull String hostUrl){
        this.hostUrl = hostUrl;
    }

}
