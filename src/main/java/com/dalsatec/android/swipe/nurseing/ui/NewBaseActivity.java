/*
 * Shows full-screen image popups over the activity and listens for one local broadcast action
 * while the activity is in the foreground. The three show methods share the single popupWindow
 * field: each returns early if the activity is finishing, clears any popup already showing,
 * inflates its own layout, builds a new PopupWindow and shows it centered on the decor view.
 * dismissPopup releases both the popup and the images adapter, and onDestroy calls it so no popup
 * outlives the activity. onCreate builds the intent filter that onResume registers and onPause
 * unregisters.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belririo.developer.module_utils.iview.IGetPageName;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImagesAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.broadcast.LocalBroadcastHelper;
import app.dialog2.AnyWhereDialogController;
import app.callback2.StatusBarHelper;

public class NewBaseActivity extends com.lorlerex.activity.BaseActivity implements IGetPageName, AnyWhereDialogController {
    /**
     * Returned by getPageTag; this class never assigns it, so it stays null unless a subclass sets
     * it.
     */
    protected String pageKey;
    /**
     * Only one popup is tracked at a time; each show method replaces it and dismissPopup sets it
     * back to null.
     */
    private PopupWindow popupWindow;
    private LocalBroadcastHelper receiverHelper = new LocalBroadcastHelper();
    private IntentFilter intentFilter;

    /**
     * Set only while a gallery popup is open; dismissPopup drops it together with the popup.
     */
    private ImagesAdapter imagesAdapter;

    @Override
    public String getPageName(){
        // Default name for activities that do not override it; SearchOldPeopleActivity, for
        // example, returns its own.
        return "unknown";
    }

    @Override
    public String getPageTag() {
        return this.pageKey;
    }

    /**
     * Opens a swipeable gallery at index pos, with a label that follows the current page. Any
     * exception while building or showing the popup is logged, not thrown.
     */
    public void showImageGalleryAt(Context context,
                                   ArrayList<String> imgs,
                                   int pos){
        if(isFinishing()){
            return;
        }

        try{
            dismissPopup();
            View contentView = getLayoutInflater().inflate(R.layout.fullpage_images_with_index, null);
            final TextView tvIndex = (TextView) contentView.findViewById(R.id.index);
            // The label is one-based: pos 2 with five images shows "3/5".
            tvIndex.setText((pos+1) + "/" + imgs.size());
            ViewPager images = (ViewPager) contentView.findViewById(R.id.images);
            // With an empty list no adapter is set, so the pager stays blank while the label still
            // reads pos+1 over 0.
            if(imgs.size() > 0 ) {
                imagesAdapter = new ImagesAdapter(context, imgs);
                images.setAdapter(imagesAdapter);
                images.setCurrentItem(pos);

                // Setting the limit to the list size keeps every page alive once created, so
                // swiping back never reloads an image, at the cost of holding all pages in memory.
                images.setOffscreenPageLimit(imgs.size());
            }
            images.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the label in step with swipes, using the same one-based form as the
                    // initial text.
                    tvIndex.setText((position+1) + "/" + imgs.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            View image_delete = contentView.findViewById(R.id.image_delete);
            image_delete.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    dismissPopup();
                }
            });
            // Tapping the pager's root view dismisses the popup, just as the close control does.
            View fullscreenpager = contentView.findViewById(R.id.fullscreenpager);
            fullscreenpager.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    dismissPopup();
                }
            });
            this.popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            this.popupWindow.setOutsideTouchable(true);
            // A focusable popup takes key events, so the back key closes the popup before it
            // reaches the activity.
            this.popupWindow.setFocusable(true);

            if (this.popupWindow != null && !this.popupWindow.isShowing()) {
                // The animation style is set before showAtLocation, which is when PopupWindow
                // applies it.
                this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
                this.popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                this.popupWindow.setFocusable(true);
            }
        }catch(Exception e){
            Log.e("NewBaseActivity", "showImageGalleryAt failed", e);
        }
    }

    /**
     * Same flow as showImageGalleryAt, but always starting at the first image, with no index label
     * and only the close control to dismiss. A null list is tolerated and leaves the pager empty.
     */
    public void showImageGallery(Context context,
                                 ArrayList<String> imgs) {

        if(isFinishing()){
            return;
        }

        try{
            dismissPopup();

            View contentView = getLayoutInflater().inflate(R.layout.fullpage_images, null);
            ViewPager images = (ViewPager) contentView.findViewById(R.id.images);

            if(imgs != null && imgs.size() > 0 ) {
                imagesAdapter = new ImagesAdapter(context, imgs);
                images.setAdapter(imagesAdapter);
                images.setCurrentItem(0);
                images.setOffscreenPageLimit(imgs.size());
            }

            View image_delete = contentView.findViewById(R.id.image_delete);
            image_delete.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    dismissPopup();
                }
            });

            this.popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setFocusable(true);

            if (this.popupWindow != null && !this.popupWindow.isShowing()) {
                this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
                this.popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                this.popupWindow.setFocusable(true);
            }
        }catch(Exception e){
            Log.e("NewBaseActivity", "showImageGallery failed", e);
        }
    }

    /**
     * Shows one image at its natural size over a translucent background. Glide loads the URL
     * asynchronously, and the placeholder stays visible until the image arrives.
     */
    public void showImagePopup(Context context, String imageUrl) {

        if(isFinishing()){
            return;
        }

        try{
            // Unlike the gallery methods, this one only calls dismissPopup when a popup is
            // tracked; dismissPopup itself also ignores a null popup.
            if(this.popupWindow != null){
                dismissPopup();
            }

            LayoutInflater inflater = getLayoutInflater();
            View contentView = inflater.inflate(R.layout.fullpage_image, null);
            ImageView fullImageView = (ImageView) contentView.findViewById(R.id.fullImageView);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_photo);
            Glide.with(context).asDrawable().load(imageUrl).apply(options).into(fullImageView);
            this.popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popupWindow.setBackgroundDrawable(getDrawable(R.drawable.alpha_black_bg));
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setFocusable(true);
            if (this.popupWindow != null && !this.popupWindow.isShowing()) {
                this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
                this.popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                this.popupWindow.setFocusable(true);
            }
        }catch(Exception e){
            Log.e("NewBaseActivity", "showImagePopup failed", e);
        }
    }

    /**
     * Does nothing unless a popup is showing. Afterwards popupWindow is null, so a repeated call
     * is a no-op.
     */
    public void dismissPopup() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.setFocusable(false);
            this.popupWindow.dismiss();
            this.popupWindow = null;

            this.imagesAdapter = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupImmersionBar is protected, so subclasses can change the status bar styling applied
        // here.
        setupImmersionBar();
        // The filter must exist before onResume registers the receiver; onCreate always runs
        // first.
        intentFilter = new IntentFilter();
        intentFilter.addAction("rongyung_offline");
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing popup from outliving the activity window it is attached
        // to.
        dismissPopup();
        super.onDestroy();
        StatusBarHelper.with(this).destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with the registration in onResume, so the receiver only gets broadcasts while the
        // activity is resumed.
        receiverHelper.unregister(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();

        receiverHelper.register(getApplicationContext(), intentFilter, offlineReceiver);
    }

    protected void setupImmersionBar() {
        StatusBarHelper.with(this)
                .fitsSystemWindows(true)
                .tintStatusBar(true)
                .statusBarColor(R.color.black_text_color)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Checks for the same action that onCreate added to intentFilter; Objects.equals also copes
     * with an intent that has no action.
     */
    private BroadcastReceiver offlineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Objects.equals(action, "rongyung_offline")) {
                // refresh nothing
            }
        }
    };
}
