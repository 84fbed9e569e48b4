/*
 * Builds one zoomable SubsamplingScaleImageView per page. A path that exists as a local file is
 * set directly; anything else goes to Glide, which downloads it to a file and sets that file when
 * ready. The Glide target is kept in the view's tag so destroyItem can cancel the download before
 * recycling the view. Single taps are found by a GestureDetector fed from a touch listener that
 * returns false, so the view still pans and zooms.
 */
package com.renvelia.collage.widget.photo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Pager of zoomable photos (urls or local paths); a single tap on a photo goes to the
 * PhotoViewClickListener.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public interface PhotoViewClickListener {
        /**
         * Receives the tapped view and the tap position in that view's pixels.
         */
        void OnPhotoTapListener(View view, float x, float y);
    }

    private final Context context;
    /**
     * Held as given; its size is the page count.
     */
    private final ArrayList<String> paths;
    private PhotoViewClickListener photoViewClickListener;

    public PhotoPagerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.photoViewClickListener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoViewClickListener != null) {
                    photoViewClickListener.OnPhotoTapListener(imageView, e.getX(), e.getY());
                }
                return true;
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the scale view's own zoom and pan handling.
                detector.onTouchEvent(event);
                return false;
            }
        });
        String path = paths.get(position);
        // Only a path naming an existing file is read directly; anything else is passed to Glide
        // as a url.
        if (new File(path).exists()) {
            imageView.setImage(ImageSource.uri(path));
        } else {
            // Glide's download hands over the cached file, which the scale view then reads by
            // path.
            SimpleTarget<File> target = new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                }
            };
            // Kept on the view so destroyItem can find and cancel this download.
            imageView.setTag(target);
            Glide.with(context).download(path).into(target);
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        SubsamplingScaleImageView view = (SubsamplingScaleImageView) object;
        // Cancelling stops a late download from setting an image on a page already removed.
        if (view.getTag() instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) view.getTag());
        }
        // Frees the bitmaps the scale view holds before the view leaves the pager.
        view.recycle();
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is its view itself.
        return view == object;
    }
}
