/*
 * Shows one wallpaper passed in through the Intent, and lets the user set it as the wallpaper,
 * save it to the gallery or see whether it is a favorite. onCreate builds the view binding by
 * hand, reads the Data extra and derives imageId and cachePath from it; initSetClick and initView
 * both depend on these and on wallpaperManager, so they run only after those are set. Setting and
 * saving both need the full image in the cache: they reuse cacheFile when it exists and otherwise
 * download fullUrl to cachePath through Wallpapers.download, keeping the task in downloadRequest.
 * setWallpaperFromFile runs on a worker thread and reports back with runOnUiThread, while
 * saveToGallery records the download in ObjectBox before copying the file into MediaStore.
 */
package com.velnono.wallpapers.myactivity;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bitmap.BitmapDownsampler;
import bitmap.CenterCropTransform;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velnono.wallpapers.mybean.Data;
import com.velnono.wallpapers.mybean.Data_;
import com.velnono.wallpapers.mytool.Mytext;
import com.photo.house.wallpapers.R;

import databinding.ActivityMyWallapperBinding;

import db.Database;

import gallery.SaveResultRunnable;

import gif.GifDecodeOptions;

import ui.ItemSlot;
import ui.SetWallpaperClickListener;
import ui.WallpaperClickListener;
import ui.WallpaperSetResultRunnable;

import host.WallpaperHost;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import kotlin.Unit;

import load.BitmapFormat;

import queries.QueryCallable;

import request.ImageOptions;

import base.BaseActivity;
import support.SetWallpaperRunnable;
import support.ValueHolder;
import support.WallpaperDownloadCallback;

import tasks.DownloadTask;

import util.Wallpapers;

import transition.DrawableTransition;

import utils.StatusBarUtils;

import widgets.WallpaperDialog;

/**
 * 设置壁纸页面
 */
public class MyWallpaperActivity extends BaseActivity implements WallpaperHost {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Only a permission result carrying this code starts downloadWallpaper in
     * onRequestPermissionsResult.
     */
    public final int requestCode = 1;

    public ActivityMyWallapperBinding binding;
    /**
     * Created in onCreate; holding it does not keep the activity alive.
     */
    public WeakReference selfRef;

    public Data wallpaperData;//通过Intent获取
    public String imageId;
    /**
     * Built from the image id, so an id "abc" gives "<cacheDir>/abc.jpg"; initView checks this
     * path and downloads are written to it.
     */
    public String cachePath;

    public WallpaperManager wallpaperManager;
    public WallpaperDialog wallpaperDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the root is handed to setContentView through
        // the binding below.
        View view = layoutInflater.inflate(R.layout.activity_my_wallapper, null, false);

        //查找布局中的控件，缺少任一控件时抛出异常
        ImageView buttonSet = (ImageView) findRequiredView(view, R.id.button_set);
        ImageView imageDownload = (ImageView) findRequiredView(view, R.id.image_download);
        ImageView imageFavorite = (ImageView) findRequiredView(view, R.id.image_favorite);
        ImageView imageviewBack = (ImageView) findRequiredView(view, R.id.imageview_back);
        ImageView imageviewPreview = (ImageView) findRequiredView(view, R.id.imageview_preview);
        RelativeLayout layoutDownload = (RelativeLayout) findRequiredView(view, R.id.layout_download);
        //只检查存在，不保存
        RelativeLayout layoutSet = (RelativeLayout) findRequiredView(view, R.id.layout_set);
        ProgressBar pbDownload = (ProgressBar) findRequiredView(view, R.id.pb_download);
        ProgressBar pbSet = (ProgressBar) findRequiredView(view, R.id.pb_set);
        Mytext tvContent = (Mytext) findRequiredView(view, R.id.tv_content);
        // The root must be a ConstraintLayout, or this cast throws before anything is shown.
        binding = new ActivityMyWallapperBinding((ConstraintLayout) view, buttonSet, imageDownload, imageFavorite,
                imageviewBack, imageviewPreview, layoutDownload, pbDownload, pbSet, tvContent);

        //设置状态栏样式
        StatusBarUtils.setStatusBarLight(this, true);
        setContentView(binding.rootView);

        //指向自身的弱引用
        selfRef = new WeakReference(this);

        //通过Intent获取壁纸数据
        wallpaperData = (Data) getIntent().getSerializableExtra("key_info");
        // Without the extra, the page stays blank: no click listeners, no image, and imageId,
        // cachePath and wallpaperManager stay null.
        if (wallpaperData == null) {
            return;
        }
        //保存图片id
        imageId = wallpaperData.getImId();
        cachePath = getCacheDir() + "/" + imageId + ".jpg";//缓存路径

        //初始化WallpaperManager
        wallpaperManager = WallpaperManager.getInstance(this);

        //初始化点击事件
        initSetClick();

        //初始化界面
        initView();
    }

    /**
     * 查找控件，找不到时抛出异常
     */
    private static View findRequiredView(View root, int id) {
        // Fails fast, putting the resource name of the absent view in the exception message.
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        //取消下载
        if (downloadRequest != null) {
            downloadRequest.cancel();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial, or an empty array from a cancelled request,
        // does nothing.
        if (requestCode == this.requestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadWallpaper();
        }
    }

    /**
     * Reused by setWallpaper and downloadWallpaper only while the file still exists;
     * setWallpaperFromFile deletes it after a set.
     */
    public File cacheFile;//缓存文件，下载原图后保存
    public String fullUrl;//图片的下载地址

    /**
     * 初始化界面
     */
    private void initView() {
        //获取图片的各种URL
        String thumbUrl = wallpaperData.getPreviewUrl400();//图片缩略图URL
        String previewUrl = wallpaperData.getPreviewUrl1080();//图片预览图URL
        fullUrl = wallpaperData.getFullUrl();//图片原图URL

        // An earlier download left at cachePath is shown directly, with no network request.
        File localFile = new File(cachePath);

        //Glide加载配置
        ImageOptions options = new ImageOptions()
                .set(BitmapDownsampler.DECODE_FORMAT, BitmapFormat.PREFER_RGB_565)
                .set(GifDecodeOptions.DECODE_FORMAT, BitmapFormat.PREFER_RGB_565);
        // The screen size is only logged.
        int[] screenSize = new int[2];
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenSize[0] = displayMetrics.widthPixels;
        screenSize[1] = displayMetrics.heightPixels;
        Log.d("-------MyApp---------", "--------width=" + screenSize[0] + "----height=" + screenSize[1]);

        if (localFile.exists()) {//文件已存在，直接解析
            //绑定缓存图片到预览控件
            RequestBuilder request = Glide.getRetriever(this)
                    .get(this)
                    .as(Drawable.class)
                    .load(localFile)
                    .apply(options)
                    .j();
            DrawableTransition transition = new DrawableTransition();
            transition.factory = new ValueHolder(18, false);
            request.transition(transition)
                    .into(binding.imageviewPreview);
        } else {//文件不存在，加载预览图，并以缩略图占位
            RequestBuilder previewRequest = Glide.getRetriever(this)
                    .get(this)
                    .as(Drawable.class)
                    .load(previewUrl)
                    .apply(options)
                    .o()
                    .j();
            RequestBuilder thumbRequest = Glide.getRetriever(this)
                    .get(this)
                    .as(Drawable.class)
                    .load(thumbUrl)
                    .apply(options)
                    .j();
            // The thumbnail request runs beside the preview request and is shown center-cropped
            // until the larger preview replaces it.
            RequestBuilder requestWithThumb = previewRequest.thumbnail(thumbRequest.transform(new CenterCropTransform()));
            DrawableTransition transition = new DrawableTransition();
            transition.factory = new ValueHolder(18, false);
            requestWithThumb.transition(transition)
                    .z(new ItemSlot(0))
                    .transform(new CenterCropTransform())
                    .into(binding.imageviewPreview);
        }

        //查询是否已收藏
        QueryBuilder<Data> builder = Database.dataBox().query();
        builder.equal(Data_.imId, imageId);
        Query<Data> query = builder.build();
        // The result is used as a single Data or null; a missing row means the image is not a
        // favorite.
        Data storedData = (Data) query.callInReadTx(new QueryCallable(query, 1));
        boolean isFavorite = false;
        if (storedData != null) {
            if (storedData.isLike()) {
                isFavorite = true;
            }
        }
        binding.imageFavorite.setSelected(isFavorite);

        //更新文本
        binding.tvContent.setText(wallpaperData.getDescription());

    }

    /**
     * 初始化点击事件
     */
    private void initSetClick() {
        //点击返回键
        binding.imageviewBack.setOnClickListener(new WallpaperClickListener(this, 0));
        //点击设置壁纸
        binding.buttonSet.setOnClickListener(new SetWallpaperClickListener(5, this));
        //点击收藏按钮
        binding.imageFavorite.setOnClickListener(new WallpaperClickListener(this, 1));
        //点击下载按钮
        binding.layoutDownload.setOnClickListener(new WallpaperClickListener(this, 2));
    }

    /**
     * 设置壁纸
     */
    public final void setWallpaper(final int flag) {
        //壁纸设置中
        setWallpaperLoading(true);

        if (cacheFile != null && cacheFile.exists()) {
            // Writing the wallpaper is blocking I/O, so it runs on a new thread instead of the
            // main thread.
            new Thread(new SetWallpaperRunnable(this, flag, 4)).start();
        } else {
            // The callback carries flag so the set can go ahead once the download finishes.
            downloadRequest = Wallpapers.download(fullUrl, cachePath, new WallpaperDownloadCallback(flag, this));
        }
    }

    /**
     * 从文件加载图片并设置壁纸
     */
    public static void setWallpaperFromFile(MyWallpaperActivity wallpaperActivity, File displayFile, int flag) {
        // try-with-resources closes the stream whether or not setStream throws.
        try (FileInputStream fis = new FileInputStream(displayFile)) {
            switch (flag) {
                case 0:
                    //0：设置到主屏
                    wallpaperActivity.wallpaperManager.setStream(fis, null, true, WallpaperManager.FLAG_SYSTEM);
                    break;
                case 1:
                    //1：设置到锁屏
                    wallpaperActivity.wallpaperManager.setStream(fis, null, true, WallpaperManager.FLAG_LOCK);
                    break;
                case 2:
                    //2：同时设置主屏和锁屏
                    wallpaperActivity.wallpaperManager.setStream(fis);
                    break;
                // Any other flag sets nothing but still deletes the cache and posts result 1.
                default:
            }
            //删除缓存文件
            if (wallpaperActivity.cacheFile != null && wallpaperActivity.cacheFile.exists()) {
                // cacheFile is deleted, not displayFile, so the next set or save downloads the
                // full image again.
                boolean isDelete = wallpaperActivity.cacheFile.delete();
                Log.d("-------MyApp---------", "--------delete=" + isDelete);
            }

            //壁纸设置完毕取消动画
            wallpaperActivity.runOnUiThread(new WallpaperSetResultRunnable(wallpaperActivity, 1));
        } catch (Exception e) {
            // Any exception, such as an unreadable file or a refused setStream, posts result 0 and
            // keeps the cached file.
            wallpaperActivity.runOnUiThread(new WallpaperSetResultRunnable(wallpaperActivity, 0));
        }
    }

    public final void setDownloadLoading(boolean isShow) {
        // The progress bar and the icon are never visible together.
        if (isShow) {
            binding.pbDownload.setVisibility(View.VISIBLE);
            binding.imageDownload.setVisibility(View.GONE);
        } else {
            binding.pbDownload.setVisibility(View.GONE);
            binding.imageDownload.setVisibility(View.VISIBLE);
        }
    }

    public final void setWallpaperLoading(boolean isShow) {
        Log.d("-------MyApp---------", "-----------showSetWallpaperLoading" + isShow);

        // Hides the set button while a set runs, so it cannot be pressed again until loading is
        // turned off.
        if (isShow) {
            binding.pbSet.setVisibility(View.VISIBLE);
            binding.buttonSet.setVisibility(View.GONE);
        } else {
            binding.pbSet.setVisibility(View.GONE);
            binding.buttonSet.setVisibility(View.VISIBLE);
        }
    }

    public DownloadTask downloadRequest;

    /**
     * 下载并保存原图
     */
    public final void downloadWallpaper() {
        // Reached from the download click or after the permission is granted; the spinner stays
        // until a later result turns it off.
        setDownloadLoading(true);
        //判断图片是否已经缓存
        if (cacheFile != null && cacheFile.exists()) {//已缓存
            //保存到系统相册
            Log.d("-------MyApp---------", "-----------Download 2");
            saveToGallery(cacheFile);
        } else {//未缓存
            //直接下载原图
            Log.d("-------MyApp---------", "-----------Download 3");
            downloadRequest = Wallpapers.download(fullUrl, cachePath, new ValueHolder(29, this));
        }
    }

    public final void saveToGallery(File file) {
        // Marks the image as downloaded in ObjectBox before copying it.
        Data savedata = wallpaperData;
        Box<Data> box = Database.dataBox();
        String imId = savedata.getImId();
        QueryBuilder<Data> builder = box.query();
        builder.equal(Data_.imId, imId);
        Query<Data> query = builder.build();
        Data storedData = (Data) query.callInReadTx(new QueryCallable(query, 1));

        if (storedData == null) {
            Log.d("-------MyApp---------", "-----------添加11 Download=" + imId);
            savedata.setDownload(true);
            box.put(savedata);
        } else {
            // The stored entity is updated rather than the Intent copy, so fields already saved on
            // it, such as the like flag, are kept.
            savedata = storedData;
            savedata.setDownload(true);
            box.put(savedata);
            Log.d("-------MyApp---------", "-----------已经存在添加22 Download=" + imId);
        }

        //复制到系统相册
        String displayName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put("_display_name", displayName);
        values.put("mime_type", "image/jpeg");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the pending flag keeps the new item hidden from other apps
            // until the copy is done.
            values.put("is_pending", Integer.valueOf(1));
        }
        ContentResolver contentResolver = getContentResolver();
        // Android 10 and later insert into the primary external volume; older versions use the
        // classic external images URI.
        Uri contentUri = contentResolver.insert(sdkInt >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external_primary")
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (contentUri != null) {
            try {
                OutputStream outputStream = contentResolver.openOutputStream(contentUri);
                // If no stream can be opened, nothing is copied, yet the pending flag is cleared
                // and the uri is still passed on.
                if (outputStream != null) {
                    try (OutputStream output = outputStream; FileInputStream input = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KiB chunks until read returns -1 at end of file.
                        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                            output.write(buffer, 0, read);
                        }
                    }
                }
                //写入完成，取消待处理状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The pending flag is cleared only after the whole file is written, so other
                    // apps see only the finished image.
                    values.clear();
                    values.put("is_pending", Integer.valueOf(0));
                    contentResolver.update(contentUri, values, null, null);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("-------MyApp---------", "-----------------e=" + Unit.INSTANCE);
                // A failed copy removes the partly written gallery row and passes a null uri on,
                // which is how SaveResultRunnable learns of the failure.
                contentResolver.delete(contentUri, null, null);
                contentUri = null;
            }
        } else {
            Log.d("-------MyApp---------", "----------------false");
        }

        // runOnUiThread runs at once when already on the main thread; the uri is null when the
        // insert or the copy failed.
        runOnUiThread(new SaveResultRunnable(this, contentUri, file));
    }

}
