/*
 * Shows a text-entry dialog, prefilled with the given text, whose Add button applies that text,
 * typeface, color and centered alignment to a fresh TextSticker held in
 * ActivityEditor.textSticker. When ActivityEditor.addingText is true the sticker is added to the
 * sticker view; otherwise it replaces the current sticker, but only if that sticker is a
 * TextSticker. Every path that closes the editing step shows the add-text toolbar again and
 * reloads the horizontal font list. All shared state lives in ActivityEditor's static fields, so
 * the caller must set addingText before calling addText.
 */
package com.zalneTor.logoMaker.AddTextHelping;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viethoa.DialogUtils;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextFontAdapters.TextFontAdapter;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Dialog for adding new text or editing the selected text sticker, chosen by
 * ActivityEditor.addingText.
 */
public class TextInputDialog{
    Context context;
/**
 * Replaced by a newly built dialog on every call to addText.
 */
Dialog myDialog;
    public TextInputDialog(Context context) {
        this.context=context;

    }

    /**
     * mText only prefills the field. textface and color are applied only when Add is pressed with
     * non-empty text.
     */
    public void addText(String mText,Typeface textface,int color) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own root params are not applied, and the view is handed
        // straight to the dialog.
        View dialogView = inflater.inflate(R.layout.text_input_dialog,null );
        final EditText mEditText=dialogView.findViewById(R.id.textInput_ET);
        mEditText.setText(mText);
        // A fresh sticker is made each time the dialog opens; Close puts back the one it replaced.
        final TextSticker previous = ActivityEditor.textSticker;
        ActivityEditor.textSticker = new TextSticker(context);
        ActivityEditor.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
        myDialog=DialogUtils.createCustomDialog(context,"Type Your Text",dialogView ,"Close", "Add", false, new DialogUtils.DialogListener() {
            @Override
            public void onPositiveButton() {


                // Only an exactly empty string is refused, so text made only of spaces is
                // accepted.
                if(mEditText.getText().toString().equals("")){
                    Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show(); }
                else{

                    // Add path: the text is stored in addedText, and the sticker is resized only
                    // after it has been added to the view.
                    if (ActivityEditor.addingText){
                        ActivityEditor.addedText=mEditText.getText().toString();
                        ActivityEditor. textSticker.setText(ActivityEditor.addedText);
                        ActivityEditor.textSticker.setTypeface(textface);
                        ActivityEditor.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                        ActivityEditor.textSticker.setTextColor(color);
                        ActivityEditor. stickerView.addSticker(ActivityEditor.textSticker);
                        ActivityEditor.textSticker.resizeText();
                        ActivityEditor.stickerView.invalidate();
                        ActivityEditor. mAddText_Lay.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager= new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ActivityEditor.mFontsRV.setLayoutManager(layoutManager);
                        ActivityEditor.  mFontsRV.setAdapter(new TextFontAdapter(context,TextEditingTools.getFontsFromAssets()));
                    }else{
                        ActivityEditor.editedText=mEditText.getText().toString();
                        ActivityEditor. textSticker.setText(ActivityEditor.editedText);
                        ActivityEditor.textSticker.setTypeface(textface);
                        ActivityEditor.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                        ActivityEditor.textSticker.setTextColor(color);
                        ActivityEditor.textSticker.resizeText();
                        // If the current sticker is not a TextSticker, nothing is replaced and
                        // only an error is logged, yet ActivityEditor.textSticker still points to
                        // the new, unplaced sticker.
                        if(ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker){
                            ActivityEditor. stickerView.replace(ActivityEditor.textSticker);
                            ActivityEditor.stickerView.invalidate();
                        }else{
                            Log.e("Error:","Failed to replace sticker");
                        }
                        ActivityEditor.stickerView.invalidate();
                        ActivityEditor. mAddText_Lay.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager= new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ActivityEditor. mFontsRV.setLayoutManager(layoutManager);
                        ActivityEditor. mFontsRV.setAdapter(new TextFontAdapter(context,TextEditingTools.getFontsFromAssets()));
                    }
                }

            }

            @Override
            public void onNegativeButton() {

                // Restores the sticker captured before the dialog opened, so later edits target it
                // and not the new one, which was never added.
                ActivityEditor.textSticker = previous;
                ActivityEditor.stickerView.invalidate();
                ActivityEditor. mAddText_Lay.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager= new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ActivityEditor. mFontsRV.setLayoutManager(layoutManager);
                ActivityEditor. mFontsRV.setAdapter(new TextFontAdapter(context,TextEditingTools.getFontsFromAssets()));


            }
        });
        // Shows the dialog only when it was built and is not already on screen.
        if (myDialog != null && !myDialog.isShowing()) {

            myDialog.show();
        }
    }
}
