/*
 * Static entry points that hand out the shared PlayManager as the live-room API, and read or
 * replace the process-wide Configuration.
 */
package com.cyvanix.inavlivecore.api;

public class ApiLiveCoreManager {

    /**
     * 得到api操作接口
     *
     * @return ApiLiveCore api操作接口
     */
    public static ApiLiveCore getApiLiveCoreInterface(){
        return PlayManager.getInstance();
    }


    /**
     * 得到公用配置类
     *
     * @return Configuration 公用配置类
     */
    public static Configuration getConfiguration(){
        return Configuration.getInstance();
    }

    public static void init(Configuration config){
        Configuration.init(config);
    }




}
