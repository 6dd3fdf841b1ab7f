// Stand-in for the GalleryFinal image picker, which no registry serves; see README.
package cn.finalteam.galleryfinal.widget.zoonview;

/**
 * Stand-in for GalleryFinal's PhotoViewAttacher (zoom handling); the project only declares a
 * field of this type.
 */
public class PhotoViewAttacher {
}
