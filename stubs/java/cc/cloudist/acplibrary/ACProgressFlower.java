// Stand-in for the progress dialog library (not served here): a small dialog that shows its text
// in the theme colour on the fade colour; the direction is kept by no one.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        TextView label = new TextView(builder.context);
        label.setText(builder.text);
        label.setTextColor(builder.themeColor);
        label.setBackgroundColor(builder.fadeColor);
        label.setPadding(40, 40, 40, 40);
        setContentView(label);
    }

    public static class Builder {
        private final Context context;
        private int themeColor;
        private int fadeColor;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            // Ignored here, unlike the library, which keeps the direction its spinner turns.
            return this;
        }

        public Builder themeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder fadeColor(int color) {
            fadeColor = color;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
