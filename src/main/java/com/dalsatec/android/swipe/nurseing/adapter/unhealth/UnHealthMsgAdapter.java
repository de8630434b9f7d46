/*
 * Binds chat-style health messages into a list, using one layout per message kind and showing the
 * sender or receiver side of each row from the message's own flag. Images and video thumbnails are
 * scaled to fit a box of at most 135dp per side, then given rounded corners. Video frames are
 * grabbed on worker threads, cached by adapter position, and the row is refreshed through the
 * handler. Audio rows share one MediaPlayer whose state lives in currentMediaId and
 * playingPosition: togglePlay sets them, playAudio starts async preparation, and the player
 * callbacks start playback or clear the state. Long presses open a confirm dialog that queues a
 * download into the public Downloads folder.
 */
package com.dalsatec.android.swipe.nurseing.adapter.unhealth;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.view.gif.GifView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.glide.transform.RoundCornerTransform;
import app.loading.LoadCallback;
import app.util.DensityUtil;
import app.util.ImageUtils;
import app.util.Logger;
import network.NetworkUtil;
import util.ToastUtils;

import engine.ImageEngineProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class UnHealthMsgAdapter extends BaseMultiItemQuickAdapter<UnHealthMsg, BaseViewHolder> {

    /**
     * Must be an Activity that is also a BaseActivity, because the preview, video and dialog
     * handlers cast it to those types.
     */
    private Context context;
    /**
     * One player serves every audio row; init, called from the constructor, attaches its prepared,
     * completion and error listeners once.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Adapter position of the row whose audio is playing, or -1 for none; the field holds 0 until
     * it is first assigned.
     */
    private int playingPosition;
    /**
     * convert pauses the animation of every audio row whose id differs from this value.
     */
    private String currentMediaId;// 手动维护播放状态
    /**
     * showLoading is called when preparation starts, and hideLoading when the player reports
     * prepared or an error.
     */
    private LoadCallback loadCallback;
    /**
     * Written from worker threads and read in convert, hence the synchronized wrapper; a stored
     * null still counts as present for containsKey, so that row is not fetched again.
     */
    private Map<Integer, Bitmap> bitmapCache = Collections.synchronizedMap(new WeakHashMap<>());
    // icon per item type, used by the link-style items
    private int[] itemIcons = new int[]{0,0,0,0,
        2131231201, 2131231202, 2131231198,
        2131231205, 2131231203, 2131231204};
    // refreshes the item whose video thumbnail has been loaded
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the position sent by loadVideoThumbnail; rebinding that row lets convert
            // find the cached bitmap.
            notifyItemChanged(msg.what);
        }
    };

    /**
     * Types 0 and 4 share the plain text layout; 1, 2 and 3 get the image, video and audio
     * layouts.
     */
    public UnHealthMsgAdapter(Context context, LoadCallback loadCallback) {
        super();
        this.context = context;
        this.loadCallback = loadCallback;
        addItemType(0, R.layout.layout_un_health_msg);
        addItemType(4, R.layout.layout_un_health_msg);
        addItemType(1, R.layout.layout_un_health_msg_00c8);
        addItemType(2, R.layout.layout_un_health_msg_00c9);
        addItemType(3, R.layout.layout_un_health_msg_00c6);
        init();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnHealthMsg unHealthMsg) {
        helper.setText(R.id.chat_item_date, unHealthMsg.getCreateTime());
        boolean isSender = Objects.equals(unHealthMsg.getIsOwn(), "true");// 判断此消息是发送者还是接受者 -true：发送者
        ImageView imageView, giftView;
        ImageView videoView;
        GifView gifView;
        // One rounded-corner transform is reused by the image and video cases; its flags vary only
        // with isSender.
        RoundCornerTransform rawTransform = new RoundCornerTransform(context, 8, isSender, !isSender, true, true);
        // Only the message's side shows, so a recycled row drops the other side.
        helper.setGone(R.id.chat_item_header_left, !isSender).setGone(R.id.chat_item_header, isSender);
        if (isSender) {
            helper.setText(R.id.chat_item_send_name, unHealthMsg.getSenderName());
        } else {
            helper.setText(R.id.chat_item_from_name, unHealthMsg.getSenderName());
        }
        switch (unHealthMsg.getItemType()) {
            case 1: // image
                if (isSender) {
                    imageView = helper.findView(R.id.iv_sendPicture);
                } else {
                    imageView = helper.findView(R.id.iv_chatPicture);
                }
                RequestOptions options = new RequestOptions().placeholder(isSender ? 2131231079 : 2131231083);
                // Two Glide passes: the first fetches the full bitmap so scaleBitmap can size it,
                // the second applies the rounded corners to the scaled copy and puts it in the
                // view.
                Glide.with(context).asBitmap().load(ImageUtils.toFullUrl(unHealthMsg.getContent())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap = scaleBitmap(resource);
                        Glide.with(context).asBitmap().load(bitmap)
                                .transform(rawTransform).into(imageView);
                    }
                });

                // A tap opens a full-screen preview; a long press offers to save the image as
                // .jpg.
                imageView.setOnClickListener(v->onImageClick(unHealthMsg, v));
                imageView.setOnLongClickListener(v->onImageLongClick(unHealthMsg, v));
                break;
            case 2: // video
                if (isSender) {
                    imageView = helper.findView(R.id.video_send1);
                } else {
                    imageView = helper.findView(R.id.video_chat1);
                }
                imageView.setOnClickListener(v->onVideoClick(unHealthMsg, v));

                if (isSender) {
                    videoView = helper.findView(R.id.iv_videoFrame_send1);
                } else {
                    videoView = helper.findView(R.id.iv_videoFrame_chat1);
                }
                RequestOptions optionsV = new RequestOptions().placeholder(isSender ? 2131231079 : 2131231083);
                // The position, not the message, is the cache key, so a cached thumbnail belongs
                // to whatever item later sits at that index.
                int position = getItemPosition(unHealthMsg);
                if (bitmapCache.containsKey(position)) {
                    Glide.with(context).asBitmap().load(bitmapCache.get(position))
                            .transform(rawTransform).into(videoView);
                } else {
                    // Each bind that finds no cache entry starts its own thread, so repeated binds
                    // before the first grab finishes start more than one.
                    new Thread(()-> loadVideoThumbnail(unHealthMsg)).start();
                }
                videoView.setOnLongClickListener(v->onVideoThumbLongClick(unHealthMsg, v));
                imageView.setOnLongClickListener(v->onVideoLongClick(unHealthMsg, v));
                break;
            case 3: // audio
                if (isSender) giftView = helper.findView(R.id.tv_audio_send1);
                else giftView = helper.findView(R.id.tv_audio_chat1);

                if (isSender) gifView = helper.findView(R.id.gv_audio_send1);
                else gifView = helper.findView(R.id.gv_audio_chat1);

                // Only the row whose id matches currentMediaId animates, so a recycled row does
                // not keep the previous row's animation running.
                gifView.setPaused(!Objects.equals(unHealthMsg.getId(), currentMediaId));
                // The bubble, the animation and the icon all lead to togglePlay with the same
                // views.
                helper.findView(isSender ? R.id.llsend : R.id.llchat).setOnClickListener(v->onGifButtonClick(unHealthMsg, giftView, gifView, v));
                gifView.setOnClickListener(v->onGifViewClick(unHealthMsg, giftView, gifView, v));
                giftView.setOnClickListener(v->onGifImageClick(unHealthMsg, giftView, gifView, v));

                giftView.setOnLongClickListener(v->onAudioLongClick(unHealthMsg, v));
                helper.findView(!isSender ? R.id.llchat : R.id.llsend).setOnLongClickListener(v->onAudioBubbleLongClick(unHealthMsg, v));
                try {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource("https://media.example/" + unHealthMsg.getContent());
                    mediaPlayer.prepare();
                    Logger.logInfo("duration :" + mediaPlayer.getDuration());
                } catch (Exception e) {
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: // items shown with a type icon, opened as a link
                // The item type indexes itemIcons directly; for example, type 7 takes entry 7.
                int leftImage = itemIcons[unHealthMsg.getItemType()];
                if (isSender) {
                    helper.setText(R.id.link_send, unHealthMsg.getContent());
                    helper.setImageResource(R.id.sendimage, leftImage);
                } else {
                    helper.setText(R.id.link_chat, unHealthMsg.getContent());
                    helper.setImageResource(R.id.chatimage, leftImage);
                }
                // The listener goes on whichever header setGone left visible:
                // chat_item_header_left for the sender, chat_item_header for the receiver.
                helper.findView(isSender ? R.id.chat_item_header_left : R.id.chat_item_header).setOnClickListener(v->onLinkClick(unHealthMsg, v));
                break;
            // Types 0 and 4, and any type not listed above, show the content as plain text.
            default:
                if (isSender) {
                    helper.setText(R.id.tv_send_message, unHealthMsg.getContent());
                } else {
                    helper.setText(R.id.tv_chat_message, unHealthMsg.getContent());
                }
                break;
        }
    }

    /**
     * The message content is parsed as the URI; clearing component and selector leaves the system
     * to choose a browsable handler, and startActivity throws if none exists.
     */
    private void onLinkClick(UnHealthMsg unHealthMsg, View v) {
        Uri uri = Uri.parse(unHealthMsg.getContent());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        context.startActivity(intent);
    }

    /**
     * The raw content is passed as the name; downloadFile builds the full address and the file
     * name from it.
     */
    private boolean onAudioLongClick(UnHealthMsg unHealthMsg, View v) {
        showSaveDialog(unHealthMsg.getContent(), ".mp3");
        return true;
    }

    /**
     * Audio is paused first, then a one-item preview opens at index 0 through the Activity cast of
     * context.
     */
    private void onImageClick(UnHealthMsg unHealthMsg, View v) {
        pauseMedia();
        List<LocalMedia> localMedia = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(ImageUtils.toFullUrl(unHealthMsg.getContent()));
        localMedia.add(media);
        PictureSelector.create((Activity)context).themeStyle(R.style.picture_default_style)
                .imageEngine(ImageEngineProvider.getEngine()).openExternalPreview(0, localMedia);
    }

    private boolean onImageLongClick(UnHealthMsg unHealthMsg, View v) {
        showSaveDialog(unHealthMsg.getContent(), ".jpg");
        return true;
    }

    /**
     * Audio is paused before the video URL is handed to the external player.
     */
    private void onVideoClick(UnHealthMsg unHealthMsg, View v) {
        pauseMedia();
        PictureSelector.create((Activity)context).externalPictureVideo(ImageUtils.toFullUrl(unHealthMsg.getContent()));
    }

    /**
     * Runs on a worker thread started from convert. The position is read before the slow network
     * frame grab, and the refresh later goes to that same index. A null frame, which a video that
     * can't be read also gives, makes scaleBitmap return it unchanged, so null is what gets cached.
     */
    private void loadVideoThumbnail(UnHealthMsg unHealthMsg) {
        int position = getItemPosition(unHealthMsg);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // Any failure in setDataSource or the frame grab is swallowed and leaves bitmap null.
            mmr.setDataSource(ImageUtils.toFullUrl(unHealthMsg.getContent()), new HashMap<>());
            bitmap = mmr.getFrameAtTime();
        } catch (Exception ignore) {
        }
        Logger.logInfo("mmr>" + bitmap);
        bitmap = scaleBitmap(bitmap);
        bitmapCache.put(position, bitmap);
        Message message = Message.obtain();
        message.what = position;
        // handler was built with the constructor thread's looper, so notifyItemChanged runs there
        // and not on this worker.
        handler.sendMessage(message);
    }


    /**
     * Does nothing unless audio is playing; after stop the player needs reset, which playAudio
     * always calls before setting a new source.
     */
    public void stopAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            currentMediaId = null;
            notifyItemChanged(playingPosition);
            playingPosition = -1;
        }
    }


    /**
     * Only the player is paused; currentMediaId and playingPosition are not changed here.
     * IllegalStateException from isPlaying or pause is ignored.
     */
    private void pauseMedia() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
        }
    }

    private void init() {
        mediaPlayer.setOnCompletionListener(this::onMediaCompletion);
        mediaPlayer.setOnPreparedListener(this::onMediaPrepared);
        mediaPlayer.setOnErrorListener(this::onMediaError);
    }

    /**
     * Same item: the state is cleared, the old row refreshed, the animation paused, and playAudio
     * gets isSameClick true. Different item: the id and position are recorded, the previous row
     * refreshed, the animation started, and playAudio gets isSameClick false.
     */
    private void togglePlay(UnHealthMsg unHealthMsg, ImageView imageView, GifView gifView) {
        if (Objects.equals(unHealthMsg.getId(), currentMediaId)) { // 点击同一项
            currentMediaId = null;
            if (playingPosition != -1) {
                notifyItemChanged(playingPosition);
                playingPosition = -1;
            }
            imageView.setImageResource(2131230842);
            gifView.setPaused(true);
            playAudio(getItemPosition(unHealthMsg), unHealthMsg, true);
        } else { // 点击不同项
            currentMediaId = unHealthMsg.getId();
            if (playingPosition != -1) {
                notifyItemChanged(playingPosition);
            }
            playingPosition = getItemPosition(unHealthMsg);
            imageView.setImageResource(2131230841);
            gifView.setPaused(false);
            playAudio(playingPosition, unHealthMsg, false);
        }
    }

    /**
     * While playing, the player pauses; for a different item it is reset and the new source
     * prepared, while the same item stays paused. While idle, the item is prepared from the start.
     * Either way onMediaPrepared starts playback. Example: A plays, B is tapped, A pauses, B is
     * prepared and the spinner shows until B starts.
     */
    private void playAudio(int position, UnHealthMsg unHealthMsg, boolean isSameClick) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (!isSameClick) {
                try {
                    // togglePlay has already set playingPosition to the new row, so this refreshes
                    // that row.
                    if (playingPosition != -1) notifyItemChanged(playingPosition);
                    // MediaPlayer accepts setDataSource only after reset, which also drops the
                    // paused track.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource("https://media.example/" + unHealthMsg.getContent());
                    mediaPlayer.prepareAsync();
                    loadCallback.showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Stored again here because the same-item path in togglePlay set the field to -1
            // before calling.
            playingPosition = position;
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://media.example/" + unHealthMsg.getContent());
                mediaPlayer.prepareAsync();
                loadCallback.showLoading();
            } catch (Exception e) {
                Logger.logInfo("play :" + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Example with a limit of 405px: a 1000x500 bitmap keeps width 405 and gets height
     * 405*500/1000 = 202, scale 0.405 on both axes. When the longer side is under the limit, both
     * target sides stay at 405. A null input throws inside the try, so the input is returned
     * unchanged.
     */
    private Bitmap scaleBitmap(Bitmap resource) {
        Bitmap bitmap = resource;
        try {
            int maxSideLength = DensityUtil.dp2px(context, 135f);
            int intrinsicWidth = resource.getWidth();
            int intrinsicHeight = resource.getHeight();
            Logger.logInfo("height：" + intrinsicHeight);
            Logger.logInfo("width：" + intrinsicWidth);
            int imageViewWidth = maxSideLength;
            int imageViewHeight = maxSideLength;
            if (intrinsicWidth >= intrinsicHeight) {
                if (intrinsicWidth >= maxSideLength) {
                    // Multiplying before dividing keeps integer precision; the ratio keeps the
                    // aspect of the original.
                    imageViewHeight = maxSideLength * intrinsicHeight / intrinsicWidth;
                }
            } else {
                if (intrinsicHeight >= maxSideLength) {
                    imageViewWidth = maxSideLength * intrinsicWidth / intrinsicHeight;
                }
            }
            Matrix matrix = new Matrix();
            float xscale = imageViewWidth * 1.0f / intrinsicWidth;
            float yscale = imageViewHeight * 1.0f / intrinsicHeight;
            matrix.setScale(xscale, yscale);
            // The final true filters the bitmap while the matrix scales it.
            bitmap = Bitmap.createBitmap(resource, 0, 0, intrinsicWidth, intrinsicHeight, matrix, true);
        } catch (Exception ignore) {
        }
        return bitmap;
    }

    /**
     * The dialog is hosted by the BaseActivity; bindSaveDialog fills in its views once it is
     * created.
     */
    private void showSaveDialog(String name, String extension) {
        ((BaseActivity)context).showAnyWhereDialog(context, Gravity.CENTER, R.layout.dialog_common_confirm, (view, dialog)-> bindSaveDialog(name, extension, view, dialog));
    }

    /**
     * The left button only closes the dialog; the right one starts the download. The title asks
     * whether to save to the phone.
     */
    private void bindSaveDialog(String name, String extension, View view, Dialog dialog) {
        TextView tvLeft = view.findViewById(androidx.legacy.v4.R.id.left);
        tvLeft.setText("否");
        TextView tvRight = view.findViewById(androidx.legacy.v4.R.id.right);
        tvRight.setText("是");
        TextView contentTv = (TextView) view.findViewById(R.id.tvTitle);
        contentTv.setText("是否保存到手机？");
        tvLeft.setOnClickListener(v->closeDialog(v));
        tvRight.setOnClickListener(v->downloadFile(name, extension, v));
    }

    /**
     * The dialog closes first in every case. The file name is the last path segment plus the
     * extension; for example, "a/b/voice1" with ".mp3" gives "voice1.mp3". An existing file of
     * that name skips the download.
     */
    private void downloadFile(String url, String extension, View view) {
        ((BaseActivity)context).closeAnyWhereDialag();
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtils.showToast("当前网络未连接");
        } else {
            String[] names = url.split("/");
            File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), names[names.length - 1] + extension);
            if (file.exists()) {
                ToastUtils.showToast("已存在该文件，请到文件管理器/Download/目录查找");
            } else {
                ToastUtils.showToast("开始下载");
                Uri resource = Uri.parse("https://media.example/" + url);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(
                    Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(resource);
                // The download may run over Wi-Fi or mobile data, roaming included.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(true);
                // The notification shows while the download runs and stays after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle(url);
                request.setDescription("正在下载");
                request.setVisibleInDownloadsUi(true);
                // Lets the media scanner index the saved file.
                request.allowScanningByMediaScanner();
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, names[names.length - 1] + extension);
                downloadManager.enqueue(request);
            }
        }
    }

    private void closeDialog(View view) {
        ((BaseActivity)context).closeAnyWhereDialag();
    }

    /**
     * Returning false makes MediaPlayer also call the completion listener, so onMediaCompletion
     * runs after this.
     */
    private boolean onMediaError(MediaPlayer mediaPlayer, int what, int extra) {
        Logger.logInfo(" what, extra" + what + "," + extra);
        loadCallback.hideLoading();
        currentMediaId = null;
        notifyItemChanged(playingPosition);
        playingPosition = -1;
        ToastUtils.showToast("录音播放异常");
        return false;
    }

    private void onMediaPrepared(MediaPlayer player) {
        Logger.logInfo("setOnPreparedListener :");
        loadCallback.hideLoading();
        // The shared field is the same player passed in, since init registered this listener on
        // it.
        mediaPlayer.start();
    }

    /**
     * Clearing the id and refreshing the row lets convert pause that row's animation.
     */
    private void onMediaCompletion(MediaPlayer mediaPlayer) {
        Logger.logInfo("setOnCompletionListener :");
        currentMediaId = null;
        notifyItemChanged(playingPosition);
        playingPosition = -1;
    }

    /**
     * The icon, the animation view and the bubble handlers all reach togglePlay the same way.
     */
    private void onGifImageClick(UnHealthMsg unHealthMsg, ImageView image, GifView gifView, View v) {
        togglePlay(unHealthMsg, image, gifView);
    }

    private void onGifViewClick(UnHealthMsg unHealthMsg, ImageView image, GifView gifView, View v) {
        togglePlay(unHealthMsg, image, gifView);
    }

    private void onGifButtonClick(UnHealthMsg unHealthMsg, ImageView button, GifView gifView, View v) {
        togglePlay(unHealthMsg, button, gifView);
    }

    /**
     * The bubble and the icon of an audio row both offer to save it as .mp3.
     */
    private boolean onAudioBubbleLongClick(UnHealthMsg unHealthMsg, View v) {
        showSaveDialog(unHealthMsg.getContent(), ".mp3");
        return true;
    }

    /**
     * The video icon and the thumbnail both offer to save the video as .mp4.
     */
    private boolean onVideoLongClick(UnHealthMsg unHealthMsg, View v) {
        showSaveDialog(unHealthMsg.getContent(), ".mp4");
        return true;
    }

    private boolean onVideoThumbLongClick(UnHealthMsg unHealthMsg, View v) {
        showSaveDialog(unHealthMsg.getContent(), ".mp4");
        return true;
    }
}
