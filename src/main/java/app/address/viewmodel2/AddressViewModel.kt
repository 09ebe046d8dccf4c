/*
 * Holds the state of a cascading address picker whose levels run from province to city, area and
 * town. buildLevels seeds levelItems from the stored address and the account's location code,
 * giving each filled level a prefix of that code. It then calls selectLevel(-1) so that the
 * deepest coded level, or the one above it, becomes current. The load methods hand their work
 * straight to the two repositories and leave subscribing to the caller.
 */
package app.address.viewmodel2

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CityBean
import app.data.repo.AccountRepository
import app.data.repo.AddressRepository
import com.pelvavex.mini.view.widget.address.listener.AddressSelectedListener as AddressCallback
import com.pelvavex.mini.view.widget.address.model.AddressHotWrapper
import com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper as AddressItemState
import app.base.viewmodel.BaseViewModel
import io.reactivex.Single

class AddressViewModel(
    val repo: AccountRepository,
    val addressRepo: AddressRepository
) : BaseViewModel() {
    fun loadCities(code: String): Single<BaseJson<List<CityBean>>> {
        return addressRepo.getCityList(code)
    }

    fun loadAddress() = repo.getMyAddress()

    fun loadAddressCode(id: String) = repo.updateUserInfo(adCode = id)
    val cities = mutableListOf<CityBean>()
    val items = ObservableArrayList<CityItem>()
    /**
     * One entry per picker level, with the index matching the level. buildLevels appends to it and
     * then indexes from 0, so it must start on an empty list or the indices shift.
     */
    val levelItems = ObservableArrayList<AddressItemState>()
    val mixedItems = ObservableArrayList<Any>()
    val areaItems = ObservableArrayList<AddressHotWrapper>()
    var loading3 = false
    /**
     * Index of the deepest placeholder added by buildLevels, from 0 to 3; truncateCode uses it as
     * its default level.
     */
    var level = 0
    var listener: AddressCallback? = null

    var address: AddressShopEntity? = null
    fun buildLevels() {
        levelItems.add(AddressItemState().also { it.selected.set(false) })
        address?.let { entity ->
            val userInfo = AccountUtils.getUserInfo()!!
            // The entity's own code is replaced by the account location before any prefix is cut,
            // so the prefixes follow the user info, not the stored address.
            entity.addressCode = userInfo.location
            if (entity.province.isNotEmpty()) {
                levelItems[0].let {
                    it.name.set(entity.province)
                    it.selected.set(true)
                    // Prefix lengths 2, 4, 6 and 9 match truncateCode; e.g. 110105001 gives 11,
                    // 1101, 110105 and 110105001. Each branch below indexes the item the branch
                    // above appended, so the levels must be filled from the top down.
                    it.code = entity.addressCode!!.substring(0, 2)
                }
                levelItems.add(AddressItemState(1))
                level = 1
            }
            if (entity.city.isNotEmpty()) {
                levelItems[1].let {
                    it.name.set(entity.city)
                    it.selected.set(true)
                    it.code = entity.addressCode!!.substring(0, 4)
                }
                levelItems.add(AddressItemState(2))
                level = 2
            }
            if (entity.area.isNotEmpty()) {
                levelItems[2].let {
                    it.name.set(entity.area)
                    it.selected.set(true)
                    it.code = entity.addressCode!!.substring(0, 6)
                }
                levelItems.add(AddressItemState(3))
                level = 3
            }
            // Town is the last level, so no placeholder follows it and level stays at 3.
            if (entity.town.isNotEmpty()) {
                levelItems[3].let {
                    it.name.set(entity.town)
                    it.selected.set(true)
                    it.code = entity.addressCode!!.substring(0, 9)
                }
            }
            selectLevel(-1)
        }
    }



    /**
     * Cuts a full code to the prefix for a level, defaulting to the current one: level 1 with
     * 110105001 gives 1101. Any level other than 0 to 2 takes nine characters, so the code must be
     * at least that long.
     */
    fun truncateCode(code: String, level: Int = this.level) = when (level) {
        0 -> code.substring(0, 2)
        1 -> code.substring(0, 4)
        2 -> code.substring(0, 6)
        else -> code.substring(0, 9)
    }

    /**
     * Marks as current each item whose level equals selectedLevel and clears the flag on all
     * others.
     */
    fun selectLevel(selectedLevel: Int) {

        for (e in levelItems) {
            e.current.set(selectedLevel == e.level)
        }
        // After the loop, -1 picks the last item when it already has a code, which happens when
        // the town is filled; otherwise it picks the item before it.
        if (selectedLevel == -1) {
            /*最后一级已有编码时选中最后一级*/
            if (levelItems.last().code.isNotEmpty()) {
                levelItems.last().current.set(true)
            } else {
                /*否则，更新到上一级*/
                if (levelItems.size >= 2) {
                    levelItems[levelItems.size - 2].current.set(true)
                }
            }
        }

    }
}
