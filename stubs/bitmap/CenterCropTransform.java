// Stand-in for Glide's CenterCrop transformation: a request given it shows the image center-cropped.
package bitmap;

public final class CenterCropTransform {
}
