// Stand-in for the GalleryFinal image picker, which no registry serves; see README.
package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the gallery's theme (no settings used).
 */
public class ThemeConfig {

    private ThemeConfig() {
    }

    public static class Builder {

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
