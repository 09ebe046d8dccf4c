/*
 * Shows a video's comments in a bottom sheet dialog. onCreate inflates the layout, sets the sheet
 * to open fully expanded with no collapsed stop, builds a CommentView over the list and subscribes
 * an observer to its load state, then calls initView to wire up the header count and the buttons.
 * CommentView does the loading and posting, and the dialog reacts only through the load state and
 * the onPosted callback. commentView and dialogBehavior are set in onCreate, so dismiss and
 * initView depend on it having run.
 */
package app.comment.h0.input

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.repo.CommentRepo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.MainVideoBean
import com.pelvavex.mini.view.widget.comment.CommentView

class CommentDialog(val activity: Activity, private val videoBean: MainVideoBean, private val commentRepo: CommentRepo, private val owner: LifecycleOwner):BottomSheetDialog(activity,R.style.commentDialogStyle) {
    lateinit var commentView: CommentView
    lateinit var dialogBehavior: BottomSheetBehavior<View>
    /**
     * Kept so onStop can remove the same instance that onStart adds; it stays null until onCreate
     * sets it, so both let blocks do nothing before then.
     */
    private var loadObserver: Observer<Int?>? = null
    override fun onStart() {
        super.onStart()
        loadObserver?.let { commentView.loadState().observe(owner, it) }
    }

    override fun onStop() {
        super.onStop()
        loadObserver?.let { commentView.loadState().removeObserver(it) }
    }

    override fun dismiss() {
        super.dismiss()
        // Puts the sheet state back to expanded after hiding, even if it was dragged down before
        // closing.
        dialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun initView() {
        // A local copy captured by onPosted, so each post counts up from the bean's count without
        // writing to the bean: with commentCount 5, two posts show 6 and then 7.
        var total = videoBean.commentCount
        findViewById<TextView>(R.id.totalTv)!!.text ="${total}条评论"
        commentView.onPosted = { findViewById<TextView>(R.id.totalTv)!!.text = "${++total}条评论" }

        commentView.initData()


        findViewById<ImageView>(R.id.ll_cancel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_context)!!.setOnClickListener {
            commentView.showInputDialog()
        }
        // Runs the same initData call as above again.
        findViewById<Button>(R.id.loadBTN)!!.setOnClickListener { commentView.initData() }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window :Window?= window
        window?.setWindowAnimations(R.style.DialogShowAnim)

        val inflater=layoutInflater
        val contentView=inflater.inflate(R.layout.dialog_comment,null)
        // Full display height in pixels.
        val height=activity.windowManager.defaultDisplay.height
        // The sheet takes 70% of the screen height
        setContentView(contentView, ViewGroup.LayoutParams(-1,(0.7* height).toInt()))

        (contentView.parent as View).run {
            // The inflated view's parent is the sheet container, which is the view
            // BottomSheetBehavior.from needs.
            val behavior= BottomSheetBehavior.from(this)
            // A peek height of 0 together with skipCollapsed means a downward drag hides the sheet
            // instead of stopping at a partial height.
            behavior.setPeekHeight(0)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.skipCollapsed = true
            behavior
        }.apply {
            dialogBehavior=this
        }
        setCanceledOnTouchOutside(true)
        val recyclerViewCommit=findViewById<RecyclerView>(R.id.recyclerViewCommit)!!
        commentView=CommentView(activity,recyclerViewCommit, commentRepo,videoBean, owner)

        // At most one panel shows at a time: 2 shows dataCL, -1 shows load, 0 shows refreshCL, and
        // null or any other value hides all three.
        val observer = Observer<Int?> {
            findViewById<ConstraintLayout>(R.id.dataCL)!!.visibility=if(it!=null&&it==2) View.VISIBLE else View.GONE
            findViewById<ConstraintLayout>(R.id.load)!!.visibility=if(it!=null&&it==-1) View.VISIBLE else View.GONE
            findViewById<ConstraintLayout>(R.id.refreshCL)!!.visibility=if(it!=null&&it==0) View.VISIBLE else View.GONE
        }
        loadObserver = observer
        commentView.loadState().observe(owner, observer)

        initView()
    }
}
