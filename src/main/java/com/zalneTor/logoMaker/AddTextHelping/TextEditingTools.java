/*
 * Wires four text tool cards (fonts, color, shadow, texture) so that a tap highlights the tapped
 * card in botmback, resets the other three to white, and fills a RecyclerView with the matching
 * picker adapter. Fonts come from 99 generated asset names, colors from the androidcolors array
 * resource, and textures from MyData.texturesData. onViewsClicked must be called once with the
 * cards and lists before any tap does anything. The shadow picker draws on ActivityEditor's static
 * mFontShadowColorRv instead of a passed list.
 */
package com.zalneTor.logoMaker.AddTextHelping;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.FontColorAdapters.FontColorAdapter;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;
import com.zalneTor.logoMaker.TextFontAdapters.Items;
import com.zalneTor.logoMaker.TextFontAdapters.TextFontAdapter;
import com.zalneTor.logoMaker.TextShadowColorAdapter.TxtShadowColorAdapter;
import com.zalneTor.logoMaker.TextureRecyclerView.Texture_Adapter;
import com.zalneTor.logoMaker.UserData.MyData;

import java.util.ArrayList;

public class TextEditingTools  {
Context context;
    /**
     * Collects every color resource id read by getColorsFromResources. It is never cleared here,
     * so each color or shadow tap appends the whole palette again.
     */
    ArrayList<Integer> list = new ArrayList<>();

    public TextEditingTools(Context context) {
        this.context = context;
    }

    /**
     * Only registers listeners, and no list is filled until a card is tapped. The color list goes
     * into fontsColorRv, and no parameter is taken for the shadow list.
     */
    public void onViewsClicked(final CardView textFonts, final RecyclerView fontsRV, final CardView textColor,
                               final RecyclerView fontsColorRv, final CardView textShadow,
                                final CardView texture, final RecyclerView texureRV) {

        textFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textFontsjobs(textFonts,textColor,textShadow,texture,fontsRV);
            }
        });

        textColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textColorjobs(textFonts,textColor,textShadow,texture,fontsColorRv);
            }
        });

        textShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shadow target is the editor's static list, not one of this method's
                // parameters.
                textShadowJobs(textFonts,textColor,textShadow,texture,ActivityEditor.mFontShadowColorRv);
            }
        });
        texture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textureJobs(textFonts,textColor,textShadow,texture,texureRV);

            }
        });
    }

    /**
     * Highlights the texture card and shows the textures in a six-column grid. A new adapter and
     * layout manager are built on each tap.
     */
    private void textureJobs(CardView textFontsCard, CardView textColorCard, CardView textShadowCard, CardView textureCard,
                             RecyclerView recyclerView) {

        textFontsCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textColorCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textShadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));

        recyclerView.setLayoutManager(new GridLayoutManager(context,6));
        // getTexturesFromDrawable rebuilds the texture list from MyData on every tap.
        recyclerView.setAdapter(new Texture_Adapter(getTexturesFromDrawable(),context));


    }

    /**
     * Highlights the color card and shows the palette from getColorsFromResources in a six-column
     * grid in the list passed as fontsColorRv.
     */
    private void textColorjobs(CardView textFontsCard, CardView textColorCard, CardView textShadowCard, CardView textureCard,
                               RecyclerView recyclerView) {

        textFontsCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textColorCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        textShadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));

        recyclerView.setLayoutManager(new GridLayoutManager(context,6));
        recyclerView.setAdapter(new FontColorAdapter(context,getColorsFromResources()));


    }

    /**
     * Highlights the shadow card and shows the same palette as the color tool, but through
     * TxtShadowColorAdapter.
     */
    private void textShadowJobs(CardView textFontsCard, CardView textColorCard, CardView textShadowCard, CardView textureCard,
                                RecyclerView recyclerView) {

        textFontsCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textColorCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textShadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));

        recyclerView.setLayoutManager(new GridLayoutManager(context,6));
        recyclerView.setAdapter(new TxtShadowColorAdapter(getColorsFromResources(),context,1));


    }

    /**
     * The font picker alone uses a single horizontal row rather than a grid.
     */
    private void textFontsjobs(CardView textFontsCard, CardView textColorCard, CardView textShadowCard, CardView textureCard,
                                RecyclerView recyclerView) {

        textFontsCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        textColorCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textShadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));

        LinearLayoutManager layoutManager= new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new TextFontAdapter(context,getFontsFromAssets()));

    }


    /**
     * Static so that the text dialogs can rebuild the font list without an instance. It makes 99
     * items named f0.ttf to f98.ttf. For example, mCount 7 gives "f7.ttf". Each item gets the same
     * placeholder color resource as its image and the sample text "Text".
     */
    public static ArrayList<Items> getFontsFromAssets(){
        ArrayList<Items> list = new ArrayList<>();
        for (int mCount = 0; mCount < 99; mCount++) {
            Items items = new Items();
            items.setImage(R.color.cardview_light_background);
            items.setStyle("f" + mCount + ".ttf");
            items.settext("Text");
            list.add(items);
        }

        return list;
    }

    /**
     * Reads the androidcolors array twice: as strings, only to get the entry count, and as a
     * TypedArray to get each entry's resource id. Each returned item's image is that id, with
     * empty text.
     */
    ArrayList<Items> getColorsFromResources(){
        ArrayList<Items> list = new ArrayList<>();
        String[] androidColors = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for(int i=0;i<androidColors.length;i++) {
            // Entry i gives its resource id, or 0 if it has none.
            int color =colors.getResourceId(i,0);
            // This writes to the field list, not to the local list that is returned.
            this.list.add(color);
            Items items = new Items();
            items.setImage(color);
            items.settext("");
            list.add(items);
        }
        // The TypedArray is recycled only after the loop, because every index is read from it.
        colors.recycle();
        return  list;
    }

    /**
     * Makes one Templates_Items per entry of MyData.texturesData, in array order. An empty array
     * gives an empty list.
     */
    public ArrayList<Templates_Items> getTexturesFromDrawable(){

        ArrayList<Templates_Items> list = new ArrayList<>();
        for (int i = 0; i < MyData.texturesData.length; i++) {
        list.add(new Templates_Items(MyData.texturesData[i]));}
        return list;
    }
    /**
     * Returns a new empty list on every call.
     */
    public ArrayList<Templates_Items> getColorsFromDrawable(){

        ArrayList<Templates_Items> list = new ArrayList<>();
        return list;
    }
}
