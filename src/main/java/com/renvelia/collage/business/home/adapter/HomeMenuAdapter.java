/*
 * Adapter that shows menu icons, each with an image and a title, and sends a tap to the icon's
 * target through RouterUtil. getView reuses recycled views through a ViewHolder and sets each
 * cell's width to one fifth of the screen width less 60dp. It picks an image loader by URL and
 * view type: GIF files are downloaded and played as a GifDrawable, and other URLs go through Glide
 * or ImageUtil. The holder remembers the URL it was last bound to, so a GIF that finishes
 * downloading after its view was reused for another item is dropped.
 */
package com.renvelia.collage.business.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeMenuAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    private int itemWidth = 0;

    public HomeMenuAdapter(Context context, List<IconBean.IconsBean> list) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        // Five cells share the width left after 60dp. On a 1080px screen at density 3 this gives
        // (1080 - 180) / 5 = 180px per cell.
        itemWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(60)) / 5;
    }


    private List<IconBean.IconsBean> list;


    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no positions at all.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_home_menu, parent, false);
            holder.iv = convertView.findViewById(R.id.iv_menu);
            holder.tvTitle = convertView.findViewById(R.id.tv_menu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Uses the layout params the inflater built from parent and overrides only the width, so
        // the inflated height stays.
        ViewGroup.LayoutParams lp = convertView.getLayoutParams();
        lp.width = itemWidth;
        convertView.setLayoutParams(lp);

        final IconBean.IconsBean iconItemBean = list.get(position);
        // Set before any load starts, and set to null for a null item, so a pending GIF download
        // for an earlier item sees a mismatch and is discarded.
        holder.boundUrl = iconItemBean == null ? null : iconItemBean.getUrl();

        // A null item returns the view without setting a title or click listener on this pass.
        if (iconItemBean == null) {
            return convertView;
        }

        String url          = iconItemBean.getUrl();
        ViewHolder finalHolder = holder;
        // A null URL fails the instanceof test and goes to ImageUtil. The GIF and Glide paths
        // apply only when the layout's image view is a GifImageView.
        if (url instanceof String && holder.iv instanceof GifImageView) {
            // The extension test ignores case, so ".GIF" also takes the download path.
            if (url.toLowerCase().endsWith(".gif")) {
                Glide.with(context)
                        .downloadOnly()
                        .load(url)
                        .into(new FileTarget() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                super.onResourceReady(resource, transition);
                                // The holder may have been rebound while the file downloaded.
                                // Comparing with boundUrl drops the result unless this view still
                                // stands for the same URL.
                                if (!url.equals(finalHolder.boundUrl)) {
                                    return;
                                }

                                try {
                                    // A decode failure is only logged, and the view keeps whatever
                                    // it showed before.
                                    GifDrawable gifFromFile = new GifDrawable(resource);
                                    ((GifImageView)finalHolder.iv).setImageDrawable(gifFromFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .centerCrop() // this cropping technique scales the image so that it fills the requested bounds and then crops the extra.
                                .skipMemoryCache(true))
                        .into((GifImageView)holder.iv);
            }
        } else {
            ImageUtil.loadImage(iconItemBean.getUrl(), holder.iv, 0);
        }


        holder.tvTitle.setText(iconItemBean.getName());

        // A new listener is set on every bind, so a recycled view routes to its current item and
        // not to the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String type = String.valueOf(iconItemBean.getType());
                String title = iconItemBean.getName();
                String content = iconItemBean.getContent();
                String params = iconItemBean.getParams();
                String schemeUrl = iconItemBean.getSchemeUrl();
                RouterUtil.getInstance().toEveryWhere(context,
                        title, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get默认());
            }
        });

        return convertView;
    }


    class ViewHolder {
        ImageView iv;
        TextView tvTitle;
        String boundUrl;
    }
}
