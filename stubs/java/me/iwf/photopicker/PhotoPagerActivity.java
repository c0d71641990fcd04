// Stand-in for me.iwf.photopicker.PhotoPagerActivity of the PhotoPicker library (not served):
// the pictures one per page (local paths or web addresses, drawn by Glide), starting at the
// current item. With the delete button shown, "删除" removes the picture on screen; leaving
// (back) returns the pictures left under PhotoPicker.KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {
    private ArrayList<String> paths;
    private ViewPager viewPager;
    private PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        paths = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        int currentItem = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
        boolean showDelete = getIntent().getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoPagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoPagerActivity.this).load(paths.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentItem);
        if (showDelete) {
            TextView delete = new TextView(this);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(40, 40, 40, 40);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paths.isEmpty()) {
                        return;
                    }
                    // The picture on screen is removed at once, with no confirmation and no undo,
                    // unlike the library, which asks before deleting the last picture and offers
                    // an undo for the others.
                    paths.remove(viewPager.getCurrentItem());
                    adapter.notifyDataSetChanged();
                    if (paths.isEmpty()) {
                        onBackPressed();
                    }
                }
            });
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
        setResult(RESULT_OK, intent);
        finish();
    }
}
