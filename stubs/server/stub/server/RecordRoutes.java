package stub.server;

/** The server stand-in's paths for activities, clinical and treatment records, reminders, quality control, health room (jobs 22-26). */
final class RecordRoutes {

    private RecordRoutes() {
    }

    static void install(NurseServer s) {
    }
}
