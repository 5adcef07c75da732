package loader;

import android.content.Context;
import android.widget.ImageView;

import com.ralvonix.football.allfootball.R;
import com.squareup.picasso.Picasso;

/**
 * Loads a remote image into a view through Picasso, showing the placeholder until it arrives.
 */
public final class ImageLoaderHelper implements dagger.internal.Provider<ImageLoaderHelper> {

    /**
     * The one shared loader; get() hands back this same object, so the graph never makes a second
     * one.
     */
    public static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    /** key names the caller's list (team or adapter type); the loader doesn't need it. */
    public static void loadImage(Context context, String url, ImageView view, String key) {
        Picasso.with(context).load(url).placeholder(R.drawable.placeholder).into(view);
    }

    /** The ad graph keeps this loader as one of its parts. */
    @Override
    public ImageLoaderHelper get() {
        // Every lookup through this provider gets INSTANCE. Nothing new is built per request.
        return this;
    }
}
