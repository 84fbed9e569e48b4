/*
 * Feeds a grid or list of picked issue photos in which the special entry "add_photo" is drawn as
 * an add tile instead of an image. The adapter keeps the caller's own list and changes it in place
 * on delete. Each cell hides or shows its delete button, image or camera container depending on
 * whether its path is that sentinel. Tapping the sentinel opens the multi-select photo picker, and
 * tapping a photo opens a preview of the real photos. Deleting a photo puts the sentinel back if
 * it is missing, so the add tile returns once a full list shrinks.
 */
package com.renvelia.collage.business.system.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.collage.widget.photo.SelectModel;
import com.renvelia.common.router.RouterUtil;

import java.util.ArrayList;

/**
 * Cells are bound from imagePaths by position, and getItemId simply returns that position.
 */
public class IssuePhotoAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * 存放图片路径集合
     */
    private ArrayList<String> imagePaths;

    /**
     * 图片提交的最大数量
     */
    private int maxLength;

    /**
     * 是否显示拍照功能
     */
    private boolean showCamera;

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param paths   图片路径
     */
    public IssuePhotoAdapter(Context context, ArrayList<String> paths, int maxLength) {
        // Delegates with showCamera false, so the picker opened from the add tile hides its camera
        // option.
        this(context, paths, maxLength, false);
    }

    /**
     * 加载图片
     *
     * @param context    上下文
     * @param paths      图片路径
     * @param showCamera 是否显示拍照功能
     */
    public IssuePhotoAdapter(Context context, ArrayList<String> paths, int maxLength, boolean showCamera) {
        this.context = context;
        this.imagePaths = paths;
        this.maxLength = maxLength;
        this.showCamera = showCamera;
        // With maxLength 3, a list [a, b, c, add_photo] has size 4 and loses its last entry,
        // leaving three photos and no add tile; the removal changes the caller's list itself.
        if (paths.size() == maxLength + 1) {
            paths.remove(paths.size() - 1);
        }
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The same trim as the constructor applies, then the new list replaces the old one and the
     * view redraws.
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        if (imagePaths.size() == maxLength + 1) {
            imagePaths.remove(imagePaths.size() - 1);
        }
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Views are inflated once per recycled cell and cached in a ViewHolder through setTag,
            // so later binds skip findViewById.
            convertView = inflater.inflate(R.layout.issue_photo_item, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.imageView);
            holder.tvDel = (TextView) convertView.findViewById(R.id.tv_del);
            holder.rlCameraContainer = (RelativeLayout) convertView.findViewById(R.id.rl_camera_container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String path = imagePaths.get(position);
        // For the sentinel only the camera container shows; for a real path the image loads with
        // rounded corners and the delete button shows.
        if ("add_photo".equals(path)) {
            holder.tvDel.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.rlCameraContainer.setVisibility(View.VISIBLE);
        } else {
            holder.rlCameraContainer.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            ImageUtil.loadRoundImage(context, path, holder.image);
        }

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the shared list by the position captured at bind time. Deleting b
                // from [a, b, c] gives [a, c], and then add_photo is appended, giving [a, c,
                // add_photo].
                imagePaths.remove(position);

                // 移除数据后，检查添加图片是否存在，如不存在则再次添加，以保证添加图片按钮常存在
                if (!imagePaths.contains("add_photo")) {
                    imagePaths.add("add_photo");
                }
                notifyDataSetChanged();
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("add_photo".equals(path)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(context);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(showCamera); // 是否显示拍照
                    intent.setMaxTotal(maxLength); // 最多选择照片数量
                    // The selected paths passed to the picker are the live list, sentinel
                    // included.
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    ((BaseActivityImpl) context).startActivityForResult(intent, 2);
                } else {
                    // The sentinel is removed from a copy, so the adapter's list keeps its add
                    // tile while the preview gets only real photos.
                    ArrayList<String> previewPaths = new ArrayList<>(imagePaths);
                    previewPaths.remove("add_photo");
                    RouterUtil.getInstance().toImagePreview(context, previewPaths, position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView tvDel;
        RelativeLayout rlCameraContainer;
    }

}
