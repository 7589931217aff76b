/*
 * Deprecated two-value choice between TLS and plaintext connections.
 */
package unnamed;

@Deprecated
public enum ConnectionSecurity {
    TLS, PLAINTEXT;
}
