package contracts;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import android.view.View;

/**
 * Declares no transformation: transformPage leaves each page as it is.
 */
public final class EmptyDelegate implements PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
