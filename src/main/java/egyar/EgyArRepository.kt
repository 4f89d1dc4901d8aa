package egyar

import app.db.queries.DatabaseHolder

/** The MenuEgyAr DAO, as the application hands it to EgyArLesson. */
class EgyArRepository(@JvmField val source: DatabaseHolder)
