/*
 * Supplies one ImageView per drawable resource id in imageIds to a list or grid, building 160 by
 * 160 pixel views and reusing recycled ones the parent passes back. getCount and getItem read the
 * same array, so positions run from 0 to imageIds.length - 1.
 */
package app.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    public Context context;
    public int[] imageIds;

    public ImageAdapter(Context c, int[] ids) {
        context = c;
		imageIds = ids;
	}

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return imageIds[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A null convertView means no recycled view is on offer, so size, crop and padding are set
        // once here; a reused view already has them and only its image changes below.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(160, 160));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(2, 2, 2, 2);
        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(imageIds[position]);
        return imageView;
    }
}
