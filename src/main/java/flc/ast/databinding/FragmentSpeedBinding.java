/*
 * Inflates the speed layout once and resolves its gauge, indicator and two text views into final
 * fields, so callers reach them without repeated lookups. getRoot returns the inflated tree for
 * the fragment to show.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;
import flc.ast.view.CircleGradientProgressBar;

/**
 * View binding for R.layout.fragment_speed.
 */
public final class FragmentSpeedBinding {

    private final View rootView;

    public final CircleGradientProgressBar progressBar;

    public final ImageView ivIndicator;

    public final TextView tvSpeed;

    public final TextView tvDelay;

    private FragmentSpeedBinding(View rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.ivIndicator = rootView.findViewById(R.id.ivIndicator);
        this.tvSpeed = rootView.findViewById(R.id.tvSpeed);
        this.tvDelay = rootView.findViewById(R.id.tvDelay);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent;
        // the optional attach follows separately.
        View root = inflater.inflate(R.layout.fragment_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSpeedBinding(root);
    }
}
