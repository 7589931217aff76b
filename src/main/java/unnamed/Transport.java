package unnamed;

import java.net.URI;
import java.util.List;

/**
 * <p/>
 * Base Transport class
 */
public abstract class Transport {

    public abstract String getName();

    /**
     * Does nothing by default; subclasses override it only if they hold something to free.
     */
    public void release() {
    }

    public abstract void disconnect();

    public abstract void connect(final Listener listener);

    /**
     * Factory for building transports
     */
    public static abstract class TransportBuilder {

        // Key of the default port parameter
        public static final In.b<Integer> DEFAULT_PORT_KEY = In.b.a("params-default-port");


        /**
         * Builds a transport from uri and other params
         *
         * @param uri    {@link  java.net.URI}
         * @param params Params
         * @return Transport built
         */
        public abstract Transport build(URI uri, In params);


        /**
         * @return name of this builder
         */
        public abstract String getName();
    }

    /**
     * Callbacks handed to {@link Transport#connect}
     */
    public interface Listener {

        /**
         * @param scheme {@link ap} reported by the transport
         */
        void onMessage(ap scheme);

        /**
         * Receives a batch of {@link jo}
         *
         * @param list {@link java.util.List} of {@link jo}
         */
        void onReceive(List<jo> list, In params);
    }
}
