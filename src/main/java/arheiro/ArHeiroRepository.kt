package arheiro

import app.db.queries.PageSource

/** The MenuHieroAR DAO, as the application hands it to ArHeiroLessons. */
class ArHeiroRepository(@JvmField val dao: PageSource)
