// Stand-in for the host IDE's Node: the visual item of a data object, carrying it as its cookie.
package org.openide.nodes;

public class Node {

    public interface Cookie {
    }

    private final Cookie cookie;

    public Node(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie(Class type) {
        return type.isInstance(cookie) ? cookie : null;
    }
}
