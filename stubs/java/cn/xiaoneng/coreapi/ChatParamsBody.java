// Stand-in for Xiaoneng's ChatParamsBody (cn.xiaoneng.coreapi, a vendor SDK Maven Central does not
// serve): the settings the app fills in before a chat.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public int clickurltoshow_type;
    public ItemParamsBody itemparams = new ItemParamsBody();
}
