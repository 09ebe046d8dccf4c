/*
 * Binds RoomInfo goods entries into info rows using the same title, description, time, price and
 * buy-button rules as the buy list. It also writes the status number into the pop_item_num view. A
 * tap on an item whose type is 1 and whose viewers value is set sends that value to the hosting
 * context as a GoodsBuyAdapter.BuyListener.
 */
package app.live.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvanix.inavlivecore.R;

import app.live.model.RoomInfo;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsInfoAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {
    public GoodsInfoAdapter(int layoutResId, @Nullable List<RoomInfo> data) {
        super(layoutResId, data);
    }

    //购买回调
    public GoodsBuyAdapter.BuyListener Buylistener;


    @Override
    public void convert(final BaseViewHolder helper, final RoomInfo item) {
        helper.getView(R.id.pop_item_heng);

        if (item.getStatus() != null) {
            if (item.getStatus() == 1) {
            }
            // Status is shown as its decimal text, so 3 becomes "3". A null status leaves the view
            // unchanged.
            helper.setText(R.id.pop_item_num,item.getStatus()+"");
        }

        if (item.getTitle() != null) {
            helper.setText(R.id.goToBuy_title, item.getTitle());
        }

        if (item.getDesc() != null) {
            helper.setText(R.id.goToBuy_teacher, item.getDesc());

        }


        // Rank 1 formats createTime and duration as epoch milliseconds in M.d form, joined by a
        // hyphen. Rank 0 appends the lesson unit to the score, so 12 shows as 12课时.
        if (item.getRank() != null) {
            if (item.getRank() == 1) {
                if (item.getCreateTime() != null && item.getDuration() != null) {
                    long start=item.getCreateTime();
                    long end=item.getDuration();
                    Date date = new Date(start);
                    Date date1 = new Date(end);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("M.d");
                    String beginTime = dateFormat.format(date);
                    String endTime = dateFormat.format(date1);
                    String timeStart=beginTime+"-"+endTime;
                    helper.setText(R.id.goToBuy_time,timeStart);

                }
            } else if (item.getRank() == 0) {
                if (item.getScore() != null) {
                    helper.setText(R.id.goToBuy_time, item.getScore() + "课时");
                }
            }
        }

        // Amounts are in hundredths, and the float division means 1990 shows as ¥19.9 and 2000 as
        // ¥20.0.
        if (item.getHeight()!=null&&item.getWidth()!=null&&item.getLevel()!=null){
            if (item.getHeight()==0||item.getHeight()==3){
                float OriginalPrice=(float)item.getLevel()/100;
                helper.setText(R.id.goToBuy_money,"¥"+OriginalPrice);
            }else if (item.getHeight()==1||item.getHeight()==2){
                float price=(float)item.getWidth()/100;
                helper.setText(R.id.goToBuy_money,"¥"+price);
            }
        }

        Button todoBth = helper.getView(R.id.goToBuy_go);

        // Type 2 marks the item sold out and type 1 available. Other values keep whatever label
        // and background the button already had.
        if (item.getType()!=null){
            if (item.getType()==2){
                todoBth.setText("已售罄");
                todoBth.setBackground(todoBth.getResources().getDrawable(R.drawable.dingdingover));
            } else if (item.getType()==1){
                todoBth.setText("立即购买");
                todoBth.setBackground(todoBth.getResources().getDrawable(R.drawable.dingding));
            }
        }


        //点击事件，点击了购买商品。
        todoBth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (item.getType()!=null&&item.getType()==1&&item.getViewers()!=null){
                    // Throws ClassCastException if the context hosting the adapter does not
                    // implement the listener.
                    Buylistener = (GoodsBuyAdapter.BuyListener)mContext;
                    Buylistener.sendGoToBuy(item.getViewers());
                }
            }

        });



    }

}
