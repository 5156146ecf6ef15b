/*
 * Pager adapter with one page per image name: instantiateItem inflates item_layout, decodes the
 * named asset from a folder picked by the category number, shows it in the page's
 * ZoomableImageView and attaches the page; destroyItem detaches it. The returned View is itself
 * the page key, hence the identity check in isViewFromObject.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Static and shared by all instances; instantiateItem overwrites it on each call.
     */
    private static String lastMethod = "";
    private static String TAG = ImagePagerAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<String> imageNames;
    private int count = 0;
    private int category = 1;

    public ImagePagerAdapter (Context context, ArrayList<String> imageNames, int category) {
        this.context = context;
        this.imageNames = imageNames;
        // The page count is fixed here from the list size; later changes to the list do not change
        // getCount.
        this.count = this.imageNames.size ();
        this.category = category;
    }

    @Override
    public boolean isViewFromObject (View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount () {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        InputStream inputStream = null;
        String methodName = lastMethod = "instantiateItem";
        Log.i(TAG, methodName);
        View itemMainView  = null;

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService (
                    Context.LAYOUT_INFLATER_SERVICE
            );

            // Inflated with no parent; the page is attached to the container only after its image
            // loads.
            itemMainView = inflater.inflate (R.layout.item_layout, null);

            ImageView imgViewPager = itemMainView.findViewById (R.id.imgview_Pager);
            // The plain ImageView is hidden, so only the zoomable view shows the image even though
            // both get the bitmap.
            imgViewPager.setVisibility (View.GONE);

            ZoomableImageView imgTouchZoom = itemMainView.findViewById (R.id.imgTouchZoom);

            AssetManager am = context.getAssets ();
            // Example: category 3 with name a.jpg opens assets/category3/a.jpg. A category outside
            // 1 to 9 opens no stream.
            if (category == 1) {
                inputStream = am.open ("loveimages/" + imageNames.get(position));
            } else if (category == 2) {
                inputStream = am.open ("category2/" + imageNames.get(position));
            } else if (category == 3) {
                inputStream = am.open ("category3/" + imageNames.get(position));
            } else if (category == 4) {
                inputStream = am.open ("category4/" + imageNames.get(position));
            } else if (category == 5) {
                inputStream = am.open ("category5/" + imageNames.get(position));
            } else if (category == 6) {
                inputStream = am.open ("category6/" + imageNames.get(position));
            } else if (category == 7) {
                inputStream = am.open ("category7/" + imageNames.get(position));
            } else if (category == 8) {
                inputStream = am.open ("category8/" + imageNames.get(position));
            } else if (category == 9) {
                inputStream = am.open ("category9/" + imageNames.get(position));
            }

            Bitmap bitmap = BitmapFactory.decodeStream (inputStream);

            Log.i(TAG, methodName + " bitmap>>>" + bitmap);
            imgViewPager.setImageBitmap (bitmap);
            // ZoomableImageView records the bitmap size here, which its onMeasure needs, so the
            // bitmap is set before the view is attached and measured. A null bitmap makes this
            // call throw, and the catch below skips addView.
            imgTouchZoom.setImageBitmap (bitmap);
            container.addView (itemMainView);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, methodName + " error " + e.toString());
        } finally {
            // Runs on success and on failure, so an opened asset stream is always closed; a close
            // error is only logged.
            try {
                if (inputStream != null) {
                    inputStream.close ();
                }
            } catch (Exception e) {
                Log.e(TAG, methodName + " close error " + e.toString());
            }
        }

        // Returned even when loading failed; it is null only if inflation itself threw.
        return itemMainView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView ((View) object);
    }
}
