package search

/**
 * The search DAO of CalrizoDatabase, as the database and the Koin modules name it. Nothing reads
 * a member of it: the search results are stored and read through the briefcase DAO.
 */
interface SearchDao
