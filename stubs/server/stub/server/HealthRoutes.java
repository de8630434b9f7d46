package stub.server;

/** The server stand-in's paths for questionnaires, health inspection, care records, abnormal-health events (jobs 11-13). */
final class HealthRoutes {

    private HealthRoutes() {
    }

    static void install(NurseServer s) {
    }
}
