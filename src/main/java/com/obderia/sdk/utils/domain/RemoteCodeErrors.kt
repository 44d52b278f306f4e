package com.obderia.sdk.utils.domain

/**
 * Holds remote error codes through a single shared instance replaced as a whole, never edited in
 * place.
 */
class RemoteCodeErrors(val listErrors: List<RemoteConfigCodeErrors>) {

    companion object {

        private var instance: RemoteCodeErrors = RemoteCodeErrors(ArrayList())

        /**
         * The new list replaces the old one completely.
         */
        @Synchronized
        fun replaceData(data: List<RemoteConfigCodeErrors> ) {
            instance = RemoteCodeErrors(data)
        }

        /**
         * Unlike replaceData, this is not synchronized.
         */
        fun clearData() {
            instance = RemoteCodeErrors(ArrayList())
            System.gc()
        }

        /**
         * Verified if exist a error your code in the list of remote config errors
         *
         * @param code is the error code to be verified in the list of remote config errors
         * @return true if exist the error code in the list of remote config errors, otherwise return the false
         */

        fun existCodeError(code: String): Boolean {
            // Codes are compared as exact strings, so "042" does not match 42.
            return if (!instance.listErrors.isEmpty()) {
                val codeList = instance.listErrors.filter { o -> o.code == code }
                codeList.isNotEmpty()
            } else {
                false
            }
        }

        /**
         * Verified if exist a error your code in the list of remote config errors
         *
         * @param code is the error code to be verified in the list of remote config errors
         * @return true if exist the error code in the list of remote config errors, otherwise return the false
         */

        fun existCodeError(code: Int): Boolean {
            // The Int is turned into its decimal text, e.g. 404 becomes "404", before lookup.
            return existCodeError(code.toString())
        }

        /**
         * Retrieve the title of the error from the list of remote config errors
         *
         * @param code is the error code to be verified in the list of remote config errors
         * @return return the title of the error from the list of remote config errors, otherwise return the "Error no encontrado"
         */

        fun titleErrorByCode(code: String): String {
            // An empty list and an unknown code give different fallback messages.
            return if (instance.listErrors.isEmpty()) {
                "Error no encontrado"
            } else {
                val listTitle =
                    instance.listErrors.filter { o -> o.code == code }
                // A match whose title is null also falls back to the not-found message.
                listTitle.firstOrNull()?.title ?: "Codigo de Error no encontrado"
            }
        }

    }

}
