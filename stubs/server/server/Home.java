package server;

class Home {
    static void register(Server s) {
    }
}
