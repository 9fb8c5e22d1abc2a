/*
 * Part of the backend replacement (stubs/server): the paths of the quick merchant entry.
 */
package stubs.server;

class QuickRoutes {
    static void register(Backend b) {
    }
}
