/*
 * Reads the mode, maximum, camera flag and preselected paths from the intent, builds a header and
 * a three-column grid in code, and loads image paths from MediaStore once read permission is
 * granted. Grid taps go to onItemTap, which opens the camera, returns at once in single mode, or
 * toggles the photo in multi mode and refreshes header and grid. The selected list feeds the
 * grid's check marks, the header count and the returned result. The camera's output file is kept
 * in instance state so onActivityResult can still find it after the activity is recreated.
 */
package com.renvelia.collage.widget.photo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.BasePhotoutilsActivityPhotopickerBinding;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker opened by PhotoPickerIntent: a grid of the device's photos (newest first),
 * optionally led by a camera cell. Single mode returns the tapped photo at once; multi mode
 * toggles up to the maximum and returns on "完成". The result holds the local paths in the
 * string-list extra EXTRA_RESULT.
 */
public class PhotoPickerActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PERMISSION = 101;
    /**
     * Marker placed at the head of items to stand for the camera cell.
     */
    private static final String CAMERA_ITEM = "camera";
    private static final String STATE_CAMERA_FILE = "camera_file";

    private int mode;
    private int maxCount;
    private boolean showCamera;
    /**
     * Kept in selection order; this list object is what finishWithResult puts into the result.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /**
     * Grid contents: the camera marker first when showCamera, then image paths; grid positions
     * index straight into it.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Where the camera writes; saved in onSaveInstanceState because the activity may be recreated
     * while the camera app is open.
     */
    private File cameraFile;
    private MyHeader header;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasePhotoutilsActivityPhotopickerBinding binding = DataBindingUtil.setContentView(this, com.renvelia.collage.base.R.layout.base_photoutils_activity_photopicker);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);

        Intent intent = getIntent();
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_SINGLE);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null) {
            // Preselected paths are not checked against the device's photos; they count toward the
            // maximum and are returned as given.
            selected.addAll(defaults);
            // Feedback's list ends with its "add_photo" tile, which is no photo.
            selected.remove("add_photo");
        }
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CAMERA_FILE) != null) {
            cameraFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        }

        header = new MyHeader(this);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        updateHeader();

        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(dp(2));
        gridView.setVerticalSpacing(dp(2));
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemTap(items.get(position));
            }
        });
        // Zero height with weight 1 lets the grid fill the space below the header.
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void updateHeader() {
        // With 3 of 9 picked in multi mode the right text reads 完成(3/9); single mode shows none.
        String right = mode == MODE_MULTI ? "完成(" + selected.size() + "/" + maxCount + ")" : "";
        // onClick tells the header's two sides apart by the ids left_layout and right_layout.
        header.setData("选择图片", R.mipmap.arrow_back, "", 0, right, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Called whatever the answer; loadPhotos checks again, so a denial leaves only the
            // camera cell, if any.
            loadPhotos();
        }
    }

    /**
     * The device's images, newest first (none when storage may not be read).
     */
    private void loadPhotos() {
        // Rebuilt from scratch on each call.
        items.clear();
        if (showCamera) {
            items.add(CAMERA_ITEM);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The DATA column holds each image's file path; DATE_ADDED descending puts the newest
            // first.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Skips rows whose file is gone, so every listed path existed at load time.
                    if (path != null && new File(path).exists()) {
                        items.add(path);
                    }
                }
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onItemTap(String item) {
        if (CAMERA_ITEM.equals(item)) {
            // In multi mode the camera is blocked when full, because its photo is added to the
            // selection.
            if (mode == MODE_MULTI && selected.size() >= maxCount) {
                DToast.toast("最多选择" + maxCount + "张图片");
                return;
            }
            openCamera();
            return;
        }
        if (mode == MODE_SINGLE) {
            // Single mode replaces any preselected paths with the tapped photo and returns at
            // once.
            selected.clear();
            selected.add(item);
            finishWithResult();
            return;
        }
        // Tapping a selected photo removes it; a new one is only added below the maximum.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= maxCount) {
            DToast.toast("最多选择" + maxCount + "张图片");
            return;
        } else {
            selected.add(item);
        }
        updateHeader();
        adapter.notifyDataSetChanged();
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(FileUtil.getAppImageSaveCommonPath());
        // Creates the folder if needed; the result is not checked.
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes through this content uri, which needs the grant flag added below.
        Uri uri = FileProvider.getUriForFile(this, BaseApplication.APP_AUTHORITY, cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Without an app to handle the capture intent no activity is started.
        if (intent.resolveActivity(getPackageManager()) == null) {
            DToast.toast("没有可用的相机");
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is only taken when the camera reported success and the file was written.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            // Asks the media scanner to index the new photo so the device's image store lists it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
            if (mode == MODE_SINGLE) {
                selected.clear();
            }
            // Multi mode appends the photo and returns the whole selection at once.
            selected.add(cameraFile.getAbsolutePath());
            finishWithResult();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Back finishes without setResult, so the caller gets RESULT_CANCELED.
        if (v.getId() == R.id.left_layout) {
            finish();
        } else if (v.getId() == R.id.right_layout) {
            // Returns the current selection, which may be empty.
            finishWithResult();
        }
    }

    /**
     * Each cell is a FrameLayout built in code with children in fixed order: image, camera label,
     * check box; getView reads them back by index 0, 1 and 2.
     */
    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PhotoPickerActivity.this);
                // Two 2dp gaps are taken off before dividing by three, e.g. parent width 1084 at
                // density 1 gives (1084 - 4) / 3 = 360; before the grid is laid out its width is
                // 0, the result is negative and 120dp is used instead.
                int size = (parent.getWidth() - dp(4)) / 3;
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : dp(120)));
                ImageView iv = new ImageView(PhotoPickerActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView label = new TextView(PhotoPickerActivity.this);
                label.setGravity(Gravity.CENTER);
                label.setText("拍照");
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                CheckBox cb = new CheckBox(PhotoPickerActivity.this);
                // Not clickable or focusable, so taps reach the grid's item click listener.
                cb.setClickable(false);
                cb.setFocusable(false);
                cell.addView(cb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            ImageView iv = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            CheckBox cb = (CheckBox) cell.getChildAt(2);
            String item = items.get(position);
            boolean camera = CAMERA_ITEM.equals(item);
            label.setVisibility(camera ? View.VISIBLE : View.GONE);
            cell.setBackgroundColor(camera ? Color.LTGRAY : Color.TRANSPARENT);
            if (camera) {
                // Clears any photo a reused cell still shows before it becomes the camera cell.
                Glide.with(PhotoPickerActivity.this).clear(iv);
            } else {
                Glide.with(PhotoPickerActivity.this).load(new File(item)).into(iv);
            }
            // Check boxes only appear on photo cells in multi mode, ticked by membership in
            // selected.
            cb.setVisibility(!camera && mode == MODE_MULTI ? View.VISIBLE : View.GONE);
            cb.setChecked(selected.contains(item));
            return cell;
        }
    }
}
