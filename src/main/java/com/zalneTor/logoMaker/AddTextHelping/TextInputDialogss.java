/*
 * Building an instance at once shows a blank text dialog. When Done is pressed with non-empty
 * text, a new centered TextSticker is added to the editor's sticker view, the add-text toolbar is
 * shown, and the horizontal font list is reloaded. No typeface or color is set here, and the Close
 * handler has no body, so it changes no editor state.
 */
package com.zalneTor.logoMaker.AddTextHelping;

import android.app.Dialog;
import android.content.Context;
import android.text.Layout;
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

public class TextInputDialogss {
    Context context;



    public TextInputDialogss(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.text_input_dialog,null );
        final EditText mEditText=dialogView.findViewById(R.id.textInput_ET);

 // The dialog is kept only in this local variable, so nothing else can reach it after the
 // constructor returns.
 Dialog myDialog=DialogUtils.createCustomDialog(context,"Type Your Text",dialogView ,"Close", "Done", false, new DialogUtils.DialogListener() {
     @Override
     public void onPositiveButton() {



         if(mEditText.getText().toString().equals("")){
             Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
         }else{
             // Unlike TextInputDialog, the sticker is created only after the text passes the empty
             // check, so Close leaves ActivityEditor.textSticker untouched.
             ActivityEditor.textSticker = new TextSticker(context);
             ActivityEditor.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
             ActivityEditor.textSticker.  setText(mEditText.getText().toString());
             ActivityEditor.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
             // Here the text is resized before the sticker is added to the view.
             ActivityEditor.textSticker.resizeText();
             ActivityEditor.stickerView.addSticker(ActivityEditor.textSticker);
             ActivityEditor. mAddText_Lay.setVisibility(View.VISIBLE);
             LinearLayoutManager layoutManager= new LinearLayoutManager(context);
             layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
             ActivityEditor. mFontsRV.setLayoutManager(layoutManager);
             ActivityEditor. mFontsRV.setAdapter(new TextFontAdapter(context,TextEditingTools.getFontsFromAssets()));
         }
     }
     @Override
     public void onNegativeButton() {

     }
 });
 if (myDialog != null && !myDialog.isShowing()) {
  myDialog.show();
 }

    }
}
