/*
 * Feedback screen where the user attaches up to three images and submits. Two lists move together.
 * imageList holds only the real images. mViewModel.selectedImages backs the grid, and while fewer
 * than three images are chosen it ends with one empty ImageItem that serves as the add slot.
 * Tapping an item opens either the picker or the preview-and-delete screen, and onActivityResult
 * rebuilds both lists from what comes back. Commit sends the status and images to the view model's
 * upload. The nested consumers handle the outcome: they reset page state and clear the cache, and
 * on success they also close the screen.
 */
package com.pelvavex.mini.view.feedback

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.ui.ImagePreviewDelActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.WriteOpinionActivityBinding
import app.event.EventCommitFeedback
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import app.databinding2.LoadingDialog
import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.BaseJson
import app.ui.base.BaseActivity
import app.feedback.image.ImagePickViewModel as WriteOpinionViewModel
import app.feedback.view.KeyboardResizeHelper
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

class WriteOpinionActivity : BaseActivity<WriteOpinionActivityBinding>(),ItemClickPresenter<ImageItem>{
    private lateinit var mLayoutManager:GridLayoutManager
    private val mViewModel: WriteOpinionViewModel by viewModel()

    /**
     * Built lazily on first access, so mViewModel exists by then. The grid reads selectedImages
     * directly, so any edit to that list is what the grid shows.
     */
    private val mAdapter : SingleTypeAdapter<ImageItem> by lazy{
        val adapter=SingleTypeAdapter<ImageItem>(context,R.layout.item_image,mViewModel.selectedImages)
        adapter.setClickListener(this)
        adapter
    }
    /**
     * Real images in the same order as selectedImages, so an index into one list matches the other
     * for every non-placeholder item.
     */
    private val imageList=ArrayList<ImageItem>()

    private val REQUEST_CODE_SELECT=100
    private val REQUEST_CODE_PREVIEW=101

    override fun getLayoutId(): Int = R.layout.write_opinion_activity

    override fun initView() {
        mBinding.opinionViewModel=mViewModel
        KeyboardResizeHelper.assistActivity(findViewById(android.R.id.content))
        //加载进度
        mViewModel.pageState.observe(this, Observer {
            if(it==0){
                LoadingDialog.show(this)
            }else{
                LoadingDialog.dismiss()
            }
        })
        mLayoutManager= GridLayoutManager(this,5)
        with(mBinding.imageList){
            layoutManager=this@WriteOpinionActivity.mLayoutManager
            isFocusable=false
            adapter=this@WriteOpinionActivity.mAdapter
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Seeds the single empty placeholder, so the grid starts with just an add slot.
        mViewModel.selectedImages.add(ImageItem())
    }
    @SingleClick
    override fun onItemClick(v: View?,item: ImageItem) {
        when(v?.id){
            R.id.iv_img->{
                // An empty path marks the placeholder, so tapping it opens the picker, while a
                // real image opens the preview screen at its position.
                if(TextUtils.isEmpty(item.path)){
                    val intent = Intent(this, ImageGridActivity::class.java)
                    intent.putExtra("IMAGES",imageList)
                    startActivityForResult(intent, REQUEST_CODE_SELECT)
                }else{
                    val intent = Intent(this, ImagePreviewDelActivity::class.java)
                    intent.putExtra("extra_image_items",imageList)
                    intent.putExtra("selected_image_position", imageList.indexOf(item))
                    intent.putExtra("extra_from_items", true)
                    this.startActivityForResult(intent, REQUEST_CODE_PREVIEW)
                }
            }
            R.id.iv_close->{
                // The index comes from imageList but is removed from both lists, which relies on
                // the placeholder only ever sitting last. With three images and no placeholder,
                // removing index 1 leaves both lists at size 2. Because the sizes are equal, a new
                // placeholder is appended. With two images plus a placeholder, the sizes end at 2
                // and 1, so the existing placeholder stays.
                val index=imageList.indexOf(item)
                mViewModel.selectedImages.removeAt(index)
                imageList.removeAt(index)
                if(mViewModel.selectedImages.size==imageList.size){
                    mViewModel.selectedImages.add(ImageItem())
                }
                mBinding.countText.text="${imageList.size}/3"
            }
        }
    }
    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.commitBTN->{
                // When no status has been entered, the tap does nothing and no upload starts.
                val status=mViewModel.status.get()
                status?.also {
                    mViewModel.resetPageState()
                    mViewModel.compressAndUpload(it,imageList)
                        .async(this)
                        .subscribe(UploadSuccessConsumer(this),UploadErrorConsumer(this))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only with this result code and non-null data. Any other return
        // leaves both lists unchanged.
        if (resultCode == 1004&& data!=null){
            when(requestCode){
                REQUEST_CODE_SELECT, REQUEST_CODE_PREVIEW->{
                    //添加图片或预览删除后返回
                    val result=data.getSerializableExtra("extra_result_items") as? ArrayList<ImageItem>
                    result?.also {
                        imageList.clear()
                        imageList.addAll(it)
                        // The placeholder is appended after imageList has been copied, so
                        // imageList never contains it. For example, two returned images give an
                        // imageList of 2, a selectedImages of 3 and the text "2/3".
                        if(it.size<3){
                            it.add(ImageItem())
                        }
                        mBinding.countText.text="${imageList.size}/3"
                        mViewModel.selectedImages.clear()
                        mViewModel.selectedImages.addAll(it)
                    }
                }
            }
        }
    }
    class UploadSuccessConsumer(private val activity: WriteOpinionActivity): Consumer<BaseJson<String>> {
        override fun accept(t: BaseJson<String>) {
            // Posts EventCommitFeedback on the default bus so other subscribers learn that
            // feedback was sent, then clears the cache and finishes.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventCommitFeedback())
            activity.mViewModel.setPageStateLoading()
            showToast(activity, "上传成功！")
            activity.mViewModel.clearCache()
            activity.finish()
        }
    }

    class UploadErrorConsumer(private val activity: WriteOpinionActivity):Consumer<Throwable>{
        override fun accept(t: Throwable) {
            // Unlike the success path, this does not finish the screen, so the entered status and
            // images stay for another try.
            activity.mViewModel.setPageStateLoading()
            showToast(activity, "上传失败，请重新上传")
            activity.mViewModel.clearCache()
        }
    }
}
