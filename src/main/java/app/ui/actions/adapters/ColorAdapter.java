/*
 * RecyclerView adapter that shows color swatches from hex strings and lets the user pick one. Each
 * swatch is parsed with Color.parseColor and compared with selectedColor to show the check mark. A
 * click stores the picked color in selectedColor and in the static ThemeHelper.primaryColor, then
 * rebinds all rows so only the new swatch is marked. The context is cast to SettingActivity when
 * ThemeHelper.prefsName is "sett" and to colortheme otherwise.
 */
package app.ui.actions.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.SettingActivity;
import com.valdelin.allformat.videoplayer.hdvideoplayer.mp4player.colortheme;
import com.valdelin.videoplayer.allformat.fullhdvideoplayer.mp4videoplayer.R;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.ui.ThemeHelper;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Hex strings in a form Color.parseColor accepts, such as "#FF0000"; a string it rejects
     * throws IllegalArgumentException during binding.
     */
    public String[] colors;
    /**
     * Starts from the current theme color, so the swatch matching it is marked on first display.
     */
    public int selectedColor = ThemeHelper.primaryColor;

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public RoundKornerLinearLayout colorView;
        public ImageView selectedMark;

        public ColorViewHolder(View view) {
            super(view);
            this.colorView = view.findViewById(R.id.txtcolor);
            this.selectedMark = view.findViewById(R.id.sel);
        }
    }

    public ColorAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 is created; getItemViewType always returns 1.
        if (viewType != 1) {
            return null;
        }
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item, parent, false);
        return new ColorViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ColorViewHolder) {
            ColorViewHolder holder = (ColorViewHolder) viewHolder;
            // The mark shows only on the swatch equal to selectedColor.
            holder.selectedMark.setVisibility(this.selectedColor == Color.parseColor(this.colors[position]) ? View.VISIBLE : View.GONE);
            holder.colorView.setBackgroundColor(Color.parseColor(this.colors[position]));
            // A new listener is set on every bind and captures that position, so a recycled holder
            // acts for the row it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches below set the same value; they differ only in the cast of
                    // context, which throws ClassCastException if the context is the other
                    // activity type.
                    ColorAdapter.this.selectedColor = Color.parseColor(ColorAdapter.this.colors[position]);
                    if (ThemeHelper.prefsName.equalsIgnoreCase("sett")) {
                        SettingActivity settingActivity = (SettingActivity) ColorAdapter.this.context;
                        if (settingActivity == null) {
                            throw null;
                        }
                        // The theme color is read from ThemeHelper.colors at the same index, not
                        // from this adapter's colors array.
                        ThemeHelper.primaryColor = Color.parseColor(ThemeHelper.colors[position]);
                    } else {
                        colortheme themeActivity = (colortheme) ColorAdapter.this.context;
                        if (themeActivity == null) {
                            throw null;
                        }
                        ThemeHelper.primaryColor = Color.parseColor(ThemeHelper.colors[position]);
                    }
                    // A full rebind is needed because the previously marked swatch must lose its
                    // mark too; picking position 3 after position 0 changes both rows.
                    ColorAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item uses the color layout.
        return 1;
    }

    @Override
    public int getItemCount() {
        // One swatch per color string, in array order.
        return this.colors.length;
    }
}
