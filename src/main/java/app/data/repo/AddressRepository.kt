/*
 * Passes address-book and region requests to AddressApi and brings region codes to a fixed 12
 * characters before they are sent.
 */
package app.data.repo

import app.live.permission.createJsonBody
import app.model.remote.AddressApi
import com.google.gson.Gson
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseData
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CityBean
import io.reactivex.Single

/**
 * 地址相关数据仓库层
 */

class AddressRepository constructor(private val remote: AddressApi) {

    /**
     * 获取地址列表
     */
    fun getAddressList():Single<BaseJson<List<AddressShopEntity>>>{
        return remote.getAddressList()
    }

    /**
     * 获取城市列表，地区码补齐为12位，级别按地区码长度区分
     */
    fun getCityList(code:String):Single<BaseJson<List<CityBean>>>{
        // A 2-character code gets twelve zeros and any other length gets ten, then the result is
        // cut to 12. For example, "44" becomes "440000000000" at level 1, "4401" becomes
        // "440100000000" at level 2, and "440106" becomes "440106000000" at level 3. Every length
        // other than 2 or 4 is sent as level 3.
        return remote.getAreaList(if(code.length!=2){ code + "0000000000" }else{ code + "000000000000" }.substring(0,12), if(code.length==2) 1 else if(code.length==4) 2 else 3)

    }

    fun updateAddressShop(entity: AddressShopEntity):Single<BaseData>{
        // Pads the code and writes it back into the caller's entity before serialising, so the
        // caller sees the 12-character code afterwards. addAddressShop does the same.
        entity.addressCode = (entity.addressCode + "0000000000").substring(0,12)
        return remote.updateAddress(createJsonBody(Gson().toJson(entity)!!))

    }

    fun addAddressShop(entity: AddressShopEntity):Single<BaseJson<AddressShopEntity>>{
        entity.addressCode = (entity.addressCode + "0000000000").substring(0,12)
        return remote.addAddress(createJsonBody(Gson().toJson(entity)!!))

    }

    fun deleteAddressShop(uaid: String): Single<BaseData> {
        return remote.deleteAddress(uaid)
    }

}
