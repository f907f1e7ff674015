/*
 * Holds one grid entry: an image value, which the grid uses as a drawable resource id, a text
 * label, and optional button references. The constructor unboxes an Integer, so passing null
 * throws NullPointerException.
 */
package com.zalneTor.logoMaker.Grid_View;

import android.widget.Button;

public class ImageItemTeams {
    int image;
    String text;
    Button fave,save,share;
	public Button getSave() {
		return save;
	}
	public void setSave(Button save) {
		this.save = save;
	}
    public ImageItemTeams(Integer image, String text){
        super();
        this.image= image;
        this.text= text;
    }
    public void setImage(int image) {
        this.image = image;
    }
    public int getImage(){
        return this.image;
    }
    public void setText(String text) {
        this.text=text;
    }
    public String getText(){
        return this.text;
    }

}
