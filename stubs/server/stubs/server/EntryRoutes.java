/*
 * Part of the backend replacement (stubs/server): the paths of the standard merchant entry, steps 1 to 5.
 */
package stubs.server;

class EntryRoutes {
    static void register(Backend b) {
    }
}
