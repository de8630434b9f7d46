package stub.server;

/** The server stand-in's paths for care plans, home-care orders, smart-pension services, assessment reports (jobs 27-30). */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void install(NurseServer s) {
    }
}
