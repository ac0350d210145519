/* Stand-in for the data-binding adapters library: the adapters that the binding classes call. */
package androidx.databinding.adapters;

import android.util.TypedValue;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }

    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
