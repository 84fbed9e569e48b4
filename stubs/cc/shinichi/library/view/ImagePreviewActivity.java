/*
 * Stand-in for BigImageViewer's preview screen (not served by Maven Central): a ViewPager of ImageViews loaded
 * with Glide, opened at the given index, with an "index/count" label, optional close and save buttons, and
 * tap-to-close. It must be declared in the app manifest:
 *   <activity android:name="cc.shinichi.library.view.ImagePreviewActivity" />
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_SHOW_CLOSE = "showClose";
    public static final String EXTRA_SHOW_DOWN = "showDown";
    public static final String EXTRA_CLICK_CLOSE = "clickClose";
    public static final String EXTRA_FOLDER = "folder";

    private ArrayList<String> images;
    private ViewPager pager;
    private TextView indexLabel;
    private boolean clickClose;
    private String folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        clickClose = getIntent().getBooleanExtra(EXTRA_CLICK_CLOSE, true);
        folder = getIntent().getStringExtra(EXTRA_FOLDER);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        indexLabel = addLabel(root, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            addLabel(root, "×", Gravity.TOP | Gravity.START).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DOWN, false)) {
            addLabel(root, "保存", Gravity.BOTTOM | Gravity.END).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCurrent();
                }
            });
        }
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView scaled to fit the screen, so in this stub images
                // cannot be zoomed, unlike the library's viewer, which lets large images be zoomed
                // in.
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(image);
                if (clickClose) {
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        index = Math.max(0, Math.min(index, images.size() - 1));
        pager.setCurrentItem(index, false);
        showIndex(index);
    }

    private TextView addLabel(FrameLayout root, String text, int gravity) {
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16f);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, gravity));
        return label;
    }

    private void showIndex(int position) {
        indexLabel.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    /** Downloads the current image through Glide's cache and copies it into the folder (an absolute path, or a name under the app's pictures folder). */
    private void saveCurrent() {
        if (images.isEmpty()) {
            return;
        }
        final String url = images.get(pager.getCurrentItem());
        final File dir = folder != null && folder.startsWith("/") ? new File(folder)
                : new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder == null ? "" : folder);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    File source = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                    dir.mkdirs();
                    File target = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean saved = ok;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ImagePreviewActivity.this, saved ? "已保存" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
