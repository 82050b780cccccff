/*
 * Draws a numeric EditText as six rounded boxes, with one digit centred in each box. After every
 * text change it tells each registered listener whether the code is complete. The constructor
 * limits input to digits, caps the length at CODE_LENGTH and hides the cursor. onSelectionChanged
 * keeps the caret at the end, so edits only add or remove digits at the tail. onDraw reads
 * getContent() and paints the boxes and digits without calling super, so they take the place of
 * the normal text rendering.
 */
package com.valdeto.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Input for a 6-digit SMS code, drawn as one box per digit. Listeners hear complete() once all
 * digits are typed and unComplete() on every other change.
 */
public class VerifyEditText extends AppCompatEditText {
    /**
     * Sets the number of boxes drawn, the maximum number of characters accepted, and the length
     * that counts as complete.
     */
    private static final int CODE_LENGTH = 6;

    public interface InputCompleteListener {
        void complete(String content);

        void unComplete(String content);
    }

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice
     * per change.
     */
    private final List<InputCompleteListener> listeners = new ArrayList<>();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter drops anything beyond six characters, whether typed or set. So
        // afterTextChanged never sees more than CODE_LENGTH, and complete fires exactly when the
        // sixth digit arrives.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // The background is removed so that only the boxes drawn in onDraw frame the field.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        // The minimum height is 44dp; at density 3, for example, that is 132 px.
        setMinHeight((int) (44 * density));
        boxPaint.setStyle(Paint.Style.STROKE);
        // The 1dp stroke is reused in onDraw to inset the boxes, so their top and bottom edges
        // stay inside the view.
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Iterating over a copy lets a listener add listeners during its callback without
                // a ConcurrentModificationException.
                for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                    // Any length other than six, including a deletion from six digits to five or a
                    // cleared field, sends unComplete with the current text.
                    if (content.length() == CODE_LENGTH) {
                        listener.complete(content);
                    } else {
                        listener.unComplete(content);
                    }
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    public String getContent() {
        // Returns an empty string instead of null when there is no editable, so onDraw can call
        // length() without a check.
        return getText() == null ? "" : getText().toString();
    }

    public void clearContent() {
        // Goes through the text watcher, so listeners receive unComplete after the clear.
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        int end = getText() == null ? 0 : getText().length();
        // A caret moved elsewhere, for example by a tap between digits, is sent back to the end.
        // The setSelection call returns here with matching values, which then reach super.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String content = getContent();
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop() + boxPaint.getStrokeWidth();
        float bottom = getHeight() - getPaddingBottom() - boxPaint.getStrokeWidth();
        // Splits the inner width, less five gaps, into six boxes. For example, 360 px wide with no
        // padding at density 2 gives (360 - 16*5)/6, about 46.7 px per box.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        // Centres the glyphs vertically. Ascent is negative, so subtracting half of (descent +
        // ascent) moves the baseline below the box's midpoint.
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float x = left + i * (width + gap);
            box.set(x, top, x + width, bottom);
            // The box waiting for the next digit is highlighted.
            boxPaint.setColor(i == content.length() && isFocused() ? Color.parseColor("#22C9C2") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            // Boxes beyond the typed length stay empty.
            if (i < content.length()) {
                canvas.drawText(String.valueOf(content.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
