// Stand-in for Xiaoneng's ItemParamsBody (cn.xiaoneng.coreapi, a vendor SDK Maven Central does not
// serve): the goods settings the app fills in before a chat.
package cn.xiaoneng.coreapi;

public class ItemParamsBody {
    public String goods_id;
    public int appgoodsinfo_type;
    public int clientgoodsinfo_type;
    public int clicktoshow_type;
}
