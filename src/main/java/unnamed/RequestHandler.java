package unnamed;

/**
 * <p> Hands its delegate an {@link Ip} wrapping the given {@link Rn.a}
 */
public class RequestHandler extends lo.a {
    /**
     * Both values are only stored here for later use.
     */
    public final Hp.c listener;
    public final Hp.a config;

    public RequestHandler(Hp.c listener, Rn holder,
                   Hp.a config) {
        super(holder);
        this.listener = listener;
        this.config = config;

    }

    @Override
    public void a(Rn.a action, Go status) {
        b().a(new Ip(this, action), status);
    }

}
