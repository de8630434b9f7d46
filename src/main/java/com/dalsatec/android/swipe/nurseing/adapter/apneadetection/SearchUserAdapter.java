/*
 * Lists InsUser search results as one label per row and reports the tapped row's user name and
 * position to the SearchResultListener.
 */
package com.dalsatec.android.swipe.nurseing.adapter.apneadetection;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import app.util.StringUtils;

import listener.SearchResultListener;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<InsUser, BaseViewHolder> {
  private SearchResultListener listener;

 public SearchUserAdapter(int layoutResId, List<InsUser> data,SearchResultListener listener) {
  super(layoutResId, data);
  this.listener=listener;
 }

 @Override
 protected void convert(final BaseViewHolder helper, final InsUser item) {
  // The label joins the name and the apartment in brackets and skips empty parts. Name "A" and
  // apartment "B-3" give "A(B-3)"; with both empty the label is blank.
  String user_name_time="";
  if(!StringUtils.isEmpty(item.getUserName()))
   user_name_time=user_name_time+item.getUserName();
  if(!StringUtils.isEmpty(item.getApartmentName()))
   user_name_time=user_name_time+"("+item.getApartmentName()+")";
  helper.setText(R.id.tv_name,user_name_time);
  final int pos=getItemPosition(item);
  helper.findView(R.id.rl_name).setOnClickListener(v -> selectUser(item,pos));
  //最后一项显示底部分隔线
  if(getItemCount()-1==pos)
  {
   // Hidden on the last row only and shown on every other row, so recycled rows are reset in both
   // cases.
   helper.setGone(R.id.view_line,true);
  }
  else{
   helper.setGone(R.id.view_line,false);
  }
 }

 /**
  * Listener exceptions are caught and printed.
  */
 private void selectUser(InsUser item,int pos){
  try{
   listener.onUserSelected(item.getUserName(),pos);
  }catch (Exception e){
   e.printStackTrace();
  }
 }
}
