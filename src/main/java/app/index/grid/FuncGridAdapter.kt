/*
 * Adapts one page of a flat FuncItem list to a grid. Each adapter sees only the slice that starts
 * at curIndex*pageSize, so several adapters over one list can give a paged grid. All positions are
 * shifted by that offset before indexing mDatas. getView reuses rows through a ViewHolder stored
 * in the view tag.
 */
package app.index.grid

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.index.viewmodel.FuncItem
import com.pelvavex.mini.R

/**
 * 首页 功能模块的 GridView的Adapter
 */
class FuncGridAdapter( private val activity: Activity,
                       val mDatas: List<FuncItem>,
                       val curIndex:Int,
                       val pageSize:Int):BaseAdapter() {
    private val inflater=LayoutInflater.from(activity)
    // Items shown on the page curIndex: a full page, or what is left on the last one
    override fun getCount(): Int=
         if(mDatas.size<=(curIndex+1)*pageSize)
            /**
             * With 10 items and pageSize 8, page 1 gives 10 <= 16, so the count is 2; page 0 gives
             * 10 <= 8 false, so the count is 8.
             */
            mDatas.size-curIndex*pageSize
        else pageSize
    /**
     * Returns the item at its index in the whole list, not its page position: position 1 on page 1
     * with pageSize 8 is mDatas[9].
     */
    override fun getItem(position: Int): Any =mDatas[position+curIndex*pageSize]

    override fun getItemId(position: Int): Long=(position+curIndex*pageSize).toLong()

    override fun getView(p0: Int, convertView: View?, p2: ViewGroup?): View {
        val view:View
        var holder:ViewHolder? = null

        // A recycled row already carries its holder in its tag, so inflating and the lookups
        // happen only for new rows.
        if (convertView==null){
            view=inflater.inflate(R.layout.item_index_func,p2,false)
            holder=ViewHolder()
            holder.apply {
                textView=view.findViewById(R.id.textView)
                imageView=view.findViewById(R.id.imageView)
            }
            view.tag=holder
        }else{
            view=convertView
            holder=convertView.tag as ViewHolder
        }
        val pos=p0+curIndex*pageSize

        holder.textView!!.text=mDatas[pos].titleValue
        // idRes is passed directly as a drawable resource id.
        mDatas[pos].idRes.let {
            holder!!.imageView!!.setImageResource(it)
        }

        return view
    }



    inner class ViewHolder{
        var textView:TextView?=null
        var imageView:ImageView?=null
    }

}
