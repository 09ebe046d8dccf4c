package app.model.remote;

import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CityBean;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地址相关接口
 */
public interface AddressApi {

    /**
     * 获取收货地址列表
     */
    @GET(value = "app/short/userAddress/userAddressList")
    @NotNull
    Single< BaseJson< List< AddressShopEntity > > > getAddressList();

    /**
     * 删除收货地址
     *
     */
    @FormUrlEncoded
    @POST(value = "app/short/userAddress/delAddress")
    @NotNull
    Single< BaseData > deleteAddress(@Field("uaid") @NotNull String uaid);

    /**
     * 获取区域列表
     */
    @GET(value = "app/short/userAddress/areaList")
    @NotNull
    Single< BaseJson< List< CityBean > > > getAreaList(@Query(value = "areaCode") @NotNull String areaCode,
                                                       @Query(value = "levelType") int levelType);

    /**
     * 新增收货地址
     */
    @POST(value = "app/short/userAddress/addAddress")
    @NotNull
    Single< BaseJson< AddressShopEntity > > addAddress(@Body @NotNull RequestBody requestBody);

    /**
     * 更新收货地址
     *
     */
    @POST(value = "app/short/userAddress/updateUserAddress")
    @NotNull
    Single< BaseData > updateAddress(@Body @NotNull RequestBody requestBody);
}
