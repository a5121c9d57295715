// Stand-in for Glide's DrawableTransitionOptions.
package transition;

public final class DrawableTransition {
    public Object factory;
}
