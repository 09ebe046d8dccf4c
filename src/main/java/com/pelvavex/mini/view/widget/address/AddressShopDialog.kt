/*
 * Runs a bottom-sheet picker that walks the user down four region levels (province, city, area,
 * town) and reports the result through AddressSelectedListener. selectedList holds one breadcrumb
 * slot per level for the top strip, and list feeds the main multi-type list with titles, a
 * hot-city grid placeholder, an optional location row and city rows. level is the index of the
 * slot now being filled, and every load and click reads or moves it. onCreateContentView wires the
 * views, restores any prior address, then fills list either from AppConfig or from the repository.
 * A city click fills the current slot and either goes one level deeper or, at town level, delivers
 * the address and dismisses; cancelling delivers the partial choice.
 */
package com.pelvavex.mini.view.widget.address

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.mini.R
import app.databinding.RecyclerItemBinding
import app.config2.AppConfig
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.readAssetAsString
import com.pelvavex.mini.helper.extens.rxify
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.CityBean
import com.pelvavex.mini.model.data.HotCityEntity
import app.data.repo.AddressRepository as AddressRepo
import com.pelvavex.mini.view.widget.address.listener.AddressSelectedListener
import com.pelvavex.mini.view.widget.address.model.AddressCityWrapper
import com.pelvavex.mini.view.widget.address.model.AddressHotWrapper
import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper
import com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper
import com.pelvavex.mini.view.widget.address.model.AddressTitleWrapper
import com.pelvavex.mini.view.widget.indexBar.helper.CityIndexHelperImpl
import com.pelvavex.mini.view.widget.indexBar.helper.IIndexBarDataHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionUtils
import java.util.HashMap

 class AddressShopDialog(
        val activity: Activity,
        val listener: AddressSelectedListener? = null,
        private val addressSelected: AddressShopEntity? = null,
 val repo: AddressRepo,
 val owner: LifecycleOwner)
 : QMUIBottomSheet.BottomListSheetBuilder(activity), ItemClickPresenter<Any> {
     private var hasLocated = false
     private lateinit var contentView: View
     /**
      * Index into selectedList of the slot the main list is choosing for: 0 province, 1 city, 2
      * area, 3 town, matching the LEVEL_* constants.
      */
     private var level = 0
     /**
      * Created on the first startLocation call and reused when the user asks to locate again; the
      * dismiss listener destroys it and sets it back to null.
      */
     private var locationClient: AMapLocationClient? = null
     /**
      * 已选城市集合
      */
     private val selectedList = ObservableArrayList<AddressSelectedWrapper>()
     /**
      * Rows of the main list, whose types are resolved by ItemTypeResolverImpl; the Int 0 entry is
      * the placeholder row that hosts the nested hot-city grid.
      */
     private val list = ObservableArrayList<Any>()
     /**
      * Filled asynchronously by loadHotCities and handed as the backing list to the nested
      * hot-city adapter created in onBindHolder.
      */
     private val hotList = ObservableArrayList<AddressHotWrapper>()
     /**
      * The current level's cities after sorting, rebuilt on every applyCities call.
      */
     private val cities = mutableListOf<CityBean>()
     /**
      * Maps the four row types to layouts and sends row clicks to onItemClick; it is built lazily
      * the first time onCreateContentView reads it.
      */
     private val adapter: MultiTypeAdapter by lazy {
         MultiTypeAdapter(activity, list, ItemTypeResolverImpl()).apply {
             addViewTypeToLayoutMap(ItemTypeResolverImpl.TYPE_LOCATION, R.layout.item_address_location)
             addViewTypeToLayoutMap(ItemTypeResolverImpl.TYPE_TITLE, R.layout.item_address_title)
             addViewTypeToLayoutMap(ItemTypeResolverImpl.TYPE_CITY, R.layout.item_address_dialog)
             addViewTypeToLayoutMap(ItemTypeResolverImpl.TYPE_HOT, R.layout.item_address_hotcity)
             setClickListener(this@AddressShopDialog)
             setBindCallback(object : BindListener {
                 override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                     val bind = holder?.binding
                     if (viewType == ItemTypeResolverImpl.TYPE_HOT && bind is RecyclerItemBinding){
                         // The inner grid gets its Flexbox adapter only once, so rebinding a
                         // holder that already has an adapter does not create another one.
                         if (bind.recyclerView.adapter == null){
                             val rAdapter = SingleTypeAdapter<AddressHotWrapper>(activity, R.layout.item_address_hotcity_child, hotList)
                             rAdapter.setClickListener(this@AddressShopDialog)
                             val manager = FlexboxLayoutManager(activity)
                             bind.recyclerView.layoutManager = manager
                             bind.recyclerView.isFocusable = false
                             bind.recyclerView.adapter = rAdapter
                         }
                     }
                 }
             })
         }
     }
     /**
      * Breadcrumb strip bound to selectedList; a tap on a slot arrives as parentLL and jumps back
      * to that level.
      */
     private val topAdapter: SingleTypeAdapter<AddressSelectedWrapper> by lazy {
         SingleTypeAdapter<AddressSelectedWrapper>(activity, R.layout.item_address_top, selectedList).apply {
             setClickListener(this@AddressShopDialog)
         }
     }
     private lateinit var bottomSheet: QMUIBottomSheet
     private var cityIndexHelper: IIndexBarDataHelper? = null

     /**
      * 加载热城
      */
     private fun loadHotCities(){
         // Runs in the owner's lifecycleScope, so it is cancelled with the owner; the asset is
         // read on IO and parsed back on Main.
         owner.lifecycleScope.launch(Dispatchers.Main) {
             val result = async(Dispatchers.IO) {
                 this@AddressShopDialog.activity.baseContext.readAssetAsString("hotCity.json")
             }
             val adapter = Gson()
             // The TypeToken keeps the generic element type, so Gson builds HotCityEntity objects
             // and not untyped maps.
             val parse: List<HotCityEntity> = adapter.fromJson(result.await(), object : TypeToken<List<HotCityEntity>>() {}.type)
             parse.forEach {
                 hotList.add(AddressHotWrapper(it))
             }
         }
     }

     private fun startLocation() {
         // Only runs when all three location permissions are already granted; otherwise the method
         // does nothing and no permission is requested here.
         if (PermissionUtils.hasSelfPermissions(activity, *arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS))){
             if (locationClient == null) {
                 locationClient = AMapLocationClient(activity.applicationContext)
             }
             val option = AMapLocationClientOption()
             // Asks for one fix only, so the listener fires once per startLocation call.
             option.isOnceLocation = true
             locationClient?.setLocationListener {
                 // Only a result with errorCode 0 touches the list; any other code leaves it
                 // unchanged.
                 if(it.errorCode == 0) {
                     // If row 0 is already a location row from an earlier fix, it is updated in
                     // place; otherwise a new row is inserted above the titles.
                     if (list.getOrNull(0) is AddressLocationWrapper){
                         (list[0] as AddressLocationWrapper).let { item ->
                             item.address.set(it.address)
                             item.adCode = it.adCode
                             item.province = it.province
                             item.city = it.city
                             item.district = it.district
                         }
                     }else{
                         list.add(0, AddressLocationWrapper().apply {
                             address.set(it.address)
                             adCode = it.adCode
                             province = it.province
                             city = it.city
                             district = it.district
                         })
                     }
                     // Scrolls to the top so the location row that was just added or updated is in
                     // view.
                     contentView.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
                     hasLocated = true
                 }
             }
             locationClient?.setLocationOption(option)
             locationClient?.startLocation()
         }
     }

     /**
      * 恢复选择状态
      */
     private fun restoreSelection(){
         // A province slot is added before anything else, so selectedList is never empty after
         // this and level stays 0 when no prior address was given.
         val placeHolderProvince = AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_PROVINCE)
         placeHolderProvince.selected.set(false)
         selectedList.add(placeHolderProvince)
         addressSelected?:return
         // Each non-empty field fills its slot, appends an empty slot for the next level and
         // advances level; the codes are prefixes of addressCode with lengths 2, 4, 6 and 9.
         // Example: province and city set, area empty gives [province, city, empty area] and level
         // 2.
         if (addressSelected.province.isNotEmpty()) {
             selectedList[0].let {
                 it.name.set(addressSelected.province)
                 it.selected.set(true)
                 it.code = addressSelected.addressCode!!.substring(0, 2)
             }
             selectedList.add(AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_CITY))
             level = 1
         }
         // Each check indexes the slot added by the check before it, so the fields are expected to
         // be filled from the province downward.
         if (addressSelected.city.isNotEmpty()) {
             selectedList[1].let {
                 it.name.set(addressSelected.city)
                 it.selected.set(true)
                 it.code = addressSelected.addressCode!!.substring(0, 4)
             }
             selectedList.add(AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_AREA))
             level = 2
         }
         if (addressSelected.area.isNotEmpty()) {
             selectedList[2].let {
                 it.name.set(addressSelected.area)
                 it.selected.set(true)
                 it.code = addressSelected.addressCode!!.substring(0, 6)
             }
             selectedList.add(AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_TOWN))
             level = 3
         }
         // The town fills the last slot without adding another one, and level stays 3.
         if (addressSelected.town.isNotEmpty()){
             selectedList[3].let {
                 it.name.set(addressSelected.town)
                 it.selected.set(true)
                 it.code = addressSelected.addressCode!!.substring(0, 9)
             }
         }
         // -1 matches no slot level, so the current slot is picked from the filled data rather
         // than from level.
         updateSelectedCitesState(-1)
     }

     /**
      * 更新城市的选中状态
      * @param level 选中级别，设置需要展开的城市
      */
     private fun updateSelectedCitesState(level: Int) {
         // Marks as current only the slot whose level equals the argument.
         selectedList.forEach {
             it.current.set(level == it.level)
         }
         // With -1, the last slot is current if it has a code, otherwise the one before it.
         // Example: [province, city, empty area] marks city.
         if (level == -1) {
             if (selectedList.last().code.isNotEmpty()){
                 selectedList.last().current.set(true)
             }else if (selectedList.size >= 2){
                 selectedList[selectedList.size - 2].current.set(true)
             }
         }
     }

     private fun applyCities(newList: List<CityBean>){
         if (cityIndexHelper == null)
             cityIndexHelper = CityIndexHelperImpl()
         // The list is rebuilt from scratch on every call.
         list.clear()
         // Only the province level shows the hot-city title, the grid placeholder (0) and a
         // location request; deeper levels get just the region title.
         if (level == 0){
             list.add(AddressTitleWrapper("热门城市"))
             list.add(0)
             list.add(AddressTitleWrapper("所在省份/地区"))
             //开始定位
             startLocation()
         }else{
             list.add(AddressTitleWrapper("所在省份/地区"))
         }
         cities.clear()
         cities.addAll(newList)
         // Sorting groups cities by index tag, and the loop then flags the first city of each tag.
         // Example: tags A, A, B give true, false, true.
         cityIndexHelper!!.sort(cities)
         val titleMap = HashMap<String, Int>()
         cities.forEach { city ->
             if (!titleMap.containsKey(city.getBaseIndexTag())) {
                 titleMap[city.getBaseIndexTag()] = 1
                 city.setFirstLetter(true)
             }else{
                 city.setFirstLetter(false)
             }
             // Above the province level, each id is cut to the current level's prefix, so at level
             // 1 only the first 4 characters are kept; level 0 ids stay as they are.
             if (level > 0) {
                 city.id = cutCodeForLevel(city.id)
             }
             AddressCityWrapper(city).apply {
                 // The row whose code equals the current slot's code is marked selected, so a city
                 // chosen earlier shows as selected when the user returns to that level.
                 if (code == selectedList[level].code)
                     selected.set(true)
                 list.add(this)
             }
         }
     }

     private fun loadCities(parentId: String) {
         // On failure, list is cleared and a toast is shown.
         repo.getCityList(parentId).rxify(owner).subscribe({
             // Null data on success leaves the list as it was.
             it.data?.also { newList ->
                 applyCities(newList)
             }
         }) {
             list.clear()
             activity.showToast("加载失败，请重新选择")
         }
     }

     /**
      * Maps a level to a prefix length: 0 to 2, 1 to 4, 2 to 6, and 3 or higher to 9, the same
      * lengths restoreSelection uses; an id shorter than the prefix throws.
      */
     private fun cutCodeForLevel(id: String, level: Int = this.level) = when(level){
         0 -> id.substring(0, 2)
         1 -> id.substring(0, 4)
         2 -> id.substring(0, 6)
         else -> id.substring(0, 9)
     }

     override fun onCreateContentView(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View? {
         // Kept so that onItemClick can dismiss the sheet later.
         this.bottomSheet = bottomSheet
         contentView = LayoutInflater.from(context).inflate(R.layout.dialog_address_shop, null)
         // Closing still reports a partial choice: the deepest slot that has a code, plus names
         // only for the slots marked selected.
         // However the sheet closes, the location client goes with it.
         bottomSheet.setOnDismissListener {
             locationClient?.onDestroy()
             locationClient = null
         }
         bottomSheet.setOnCancelListener {
             if (selectedList.isNotEmpty()) {
                 listener?.onAddressSelected(AddressShopEntity().apply {
                     for (i in selectedList.size - 1 downTo 0) {
                         if (selectedList[i].code.isNotEmpty()){
                             addressCode = selectedList[i].code
                             break
                         }
                     }
                     province = if (selectedList[0].selected.get()) selectedList[0].name.get()!! else ""
                     city = if (selectedList.size > 1 && selectedList[1].selected.get()) selectedList[1].name.get()!! else ""
                     area = if (selectedList.size > 2 && selectedList[2].selected.get()) selectedList[2].name.get()!! else ""
                     town = if (selectedList.size > 3 && selectedList[3].selected.get()) selectedList[3].name.get()!! else ""
                 })
             }
         }
         contentView.apply {
             // The close icon cancels rather than dismisses, so the cancel listener still reports
             // the partial choice.
             findViewById<ImageView>(R.id.closeIv).setOnClickListener { bottomSheet.cancel() }
             findViewById<RecyclerView>(R.id.topRecyclerView).apply {
                 layoutManager = LinearLayoutManager(context)
                 adapter = topAdapter
             }
             findViewById<RecyclerView>(R.id.recyclerView).apply {
                 layoutManager = LinearLayoutManager(context)
                 adapter = this@AddressShopDialog.adapter
             }
         }
         // restoreSelection must run before the branch below because it sets level.
         loadHotCities()
         restoreSelection()
         // The province level comes from AppConfig; deeper levels load the children of the slot
         // above the current one.
         if (level == 0){
             applyCities(AppConfig.INSTANCE.getCities())
         }else{
             loadCities(selectedList[level - 1].code)
         }
         return contentView
     }

     override fun onItemClick(view: View?, item: Any) {
         // Dispatches on the clicked view's id and casts item to the type that id belongs to; a
         // wrong pairing would throw ClassCastException.
         when(view?.id){
             // The location row delivers the address at once; dismiss does not fire the cancel
             // listener, so no second report is sent.
             R.id.locationBTN->{
                 item as AddressLocationWrapper
                 listener?.onAddressSelected(AddressShopEntity().apply {
                     this.addressCode = item.adCode
                     this.province = item.province
                     this.city = item.city
                     this.area = item.district
                     this.town = item.town
                     this.detailAddress = item.address.get()!!
                 })
                 bottomSheet.dismiss()
             }
             R.id.reLocationTV ->{
                 startLocation()
             }
             // A hot city replaces the breadcrumb with a province slot (2-character prefix) and a
             // city slot (4-character prefix), both selected, plus an empty area slot, then loads
             // the areas under the city code.
             R.id.hotTV->{
                 item as AddressHotWrapper
                 selectedList.clear()
                 selectedList.add(AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_PROVINCE).apply {
                     name.set(item.hotCity.parent)
                     code = item.hotCity.code!!.substring(0, 2)
                     selected.set(true)
                 })
                 selectedList.add(AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_CITY).apply {
                     name.set(item.hotCity.name)
                     code = item.hotCity.code!!.substring(0, 4)
                     selected.set(true)
                 })
                 level = 2
                 selectedList.add(AddressSelectedWrapper(ItemTypeResolverImpl.LEVEL_AREA))
                 updateSelectedCitesState(level)
                 loadCities(selectedList[1].code)
             }
             R.id.parentLL->{
                 // Deeper slots are kept until a new city is chosen at this level, and the
                 // addressItemLL branch then trims them.
                 level = selectedList.indexOf(item as AddressSelectedWrapper)
                 updateSelectedCitesState(level)
                 if (level == 0) {
                     applyCities(AppConfig.INSTANCE.getCities())
                 } else {
                     loadCities(selectedList[level - 1].code)
                 }
             }
             R.id.addressItemLL->{
                 item as AddressCityWrapper
                 selectedList[level].let {
                     it.code = item.code
                     it.name.set(item.name)
                     it.selected.set(true)
                 }
                 // Below town level, slots past the current one are dropped, an empty slot is
                 // added for the next level and its children are loaded. Example: at level 1 with
                 // [P, C, A, T], choosing a city trims to [P, C], then level becomes 2 and an
                 // empty area slot is added.
                 if (level < 3){
                     if (selectedList.size > level + 1) {
                         selectedList.subList(level + 1, selectedList.size).clear()
                     }
                     level += 1
                     selectedList.add(AddressSelectedWrapper(level))
                     updateSelectedCitesState(level)
                     loadCities(item.code)
                 }else{
                     listener?.onAddressSelected(AddressShopEntity().apply {
                         this.addressCode = item.code
                         this.province = selectedList[0].name.get()!!
                         this.city = selectedList[1].name.get()!!
                         this.area = selectedList[2].name.get()!!
                         this.town = selectedList[3].name.get()!!
                     })
                     bottomSheet.dismiss()
                 }
             }
         }
     }
 }
