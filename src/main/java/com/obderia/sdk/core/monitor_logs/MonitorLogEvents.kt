package com.obderia.sdk.core.monitor_logs

/**
 * Objeto que almacena todas las constantes de eventos que pueden ser mostrados en un Log
 * */
internal object MonitorLogEvents {

  /** Clave del evento P2P */
  const val KEY_LOG_EVENT_P2P = "TFR-P2P"
  /**
   * Suffix appended to payment-side event keys, in the same way KEY_LOG_EVENT_P2P tags transfer
   * events, so one screen or event name yields distinct keys per flow.
   */
  const val KEY_LOG_EVENT_PMT = "PMT-SER"

  /** Evento de obtener clientId */
  const val EVENT_GET_CLIENT_ID = "E-GET-CLIENT-ID-$KEY_LOG_EVENT_PMT"

  /** Evento de Inicio de Sesión */
  const val EVENT_SESSION_TAG_01 = "E-SESSION-TAG-01-$KEY_LOG_EVENT_PMT"
  /**
   * The 01/02 pairs in this object each share one step name and differ only in that digit, so two
   * separate events are logged for the same step.
   */
  const val EVENT_SESSION_TAG_02 = "E-SESSION-TAG-02-$KEY_LOG_EVENT_PMT"

  /** Eventos relacionados a contactos */
  const val EVENT_FAVORITE_CONTACT = "E-FAVORITE-CONTACT-$KEY_LOG_EVENT_P2P"
  const val EVENT_EDIT_CONTACT = "E-EDIT-CONTACT-$KEY_LOG_EVENT_P2P"
  const val EVENT_SEND_MONEY_CONTACT = "E-SEND-MONEY-CONTACT-$KEY_LOG_EVENT_P2P"
  const val EVENT_SHARE_CONTACT = "E-SHARE-CONTACT-$KEY_LOG_EVENT_P2P"

  /** Eventos relacionados a Error */
  const val EVENT_ERROR_DIALOG_P2P = "ERROR-POP-UP-$KEY_LOG_EVENT_P2P"
  /**
   * Differs from EVENT_ERROR_DIALOG_P2P in the leading "E-" as well as the suffix, so the two keys
   * cannot be built from one shared prefix.
   */
  const val EVENT_ERROR_CONFIRM = "E-ERROR-POP-UP-$KEY_LOG_EVENT_PMT"

  /** Eventos relacionados a las Vistas */
  const val VIEW_CONTACT_EVENT_P2P = "V1-CONTACTS-$KEY_LOG_EVENT_P2P"
  const val VIEW_CONTACT_DETAIL_EVENT_P2P = "V1-CONTACTS-DETAIL-$KEY_LOG_EVENT_P2P"
  const val VIEW_DATA_P2P = "V1-DATA-$KEY_LOG_EVENT_P2P"
  const val VIEW_PIN_P2P = "V3-PIN-$KEY_LOG_EVENT_P2P"
  /**
   * The V number is not unique across flows: PIN is V3 under P2P but V2 under PMT, so match on the
   * whole key, never on the V prefix alone.
   */
  const val VIEW_PIN_PMT = "V2-PIN-$KEY_LOG_EVENT_PMT"
  const val VIEW_TICKET_P2P = "V4-TICKET-$KEY_LOG_EVENT_P2P"
  const val VIEW_TICKET_ERROR = "V3-TICKET-ERROR-$KEY_LOG_EVENT_PMT"
  const val VIEW_CONFIRM = "V1-CONFIRM-$KEY_LOG_EVENT_PMT"
  const val VIEW_PIN_RESTORE = "V3-PIN-RESTORE-$KEY_LOG_EVENT_P2P"
  const val VIEW_CONFIRM_P2P = "V2-CONFIRM-$KEY_LOG_EVENT_P2P"
  const val VIEW_SCAN_QR = "V1-SCAN-QR-$KEY_LOG_EVENT_P2P"

  /** Eventos para Validar Tranfer y Pin */
  const val EVENT_VALIDATE_TRANF_PIN_01 = "E3-VALIDATE-TRANFER-PIN-01-$KEY_LOG_EVENT_PMT"
  const val EVENT_VALIDATE_TRANF_PIN_02 = "E3-VALIDATE-TRANFER-PIN-02-$KEY_LOG_EVENT_PMT"

  /** Eventos para Pago Servicio */
  const val EVENT_PAY_SERVICE_01 = "E5-PAY-SERVICE-01-$KEY_LOG_EVENT_PMT"
  const val EVENT_PAY_SERVICE_02 = "E5-PAY-SERVICE-02-$KEY_LOG_EVENT_PMT"

  /** Eventos para Validar Client Info */
  const val EVENT_GET_USER_INFO_PMT_01 = "E2-GET-COMPLETE-INFO-01-$KEY_LOG_EVENT_PMT"
  const val EVENT_GET_USER_INFO_PMT_02 = "E2-GET-COMPLETE-INFO-02-$KEY_LOG_EVENT_PMT"

  /** Eventos para Pago Store */
  const val EVENT_PAY_COMMERCE_01 = "E5-PAY-COMMERCE-01-$KEY_LOG_EVENT_PMT"
  const val EVENT_PAY_COMMERCE_02 = "E5-PAY-COMMERCE-02-$KEY_LOG_EVENT_PMT"

  /** Eventos para Pago Charge */
  const val EVENT_CHARGE_REQUEST_01 = "E4-CHARGE-REQUEST-01-$KEY_LOG_EVENT_PMT"
  const val EVENT_CHARGE_REQUEST_02 = "E4-CHARGE-REQUEST-02-$KEY_LOG_EVENT_PMT"

  /** Eventos relacionados a ticket y QR*/
  const val EVENT_SHARE_TICKET = "E-SHARE-TICKET-$KEY_LOG_EVENT_P2P"
  const val EVENT_DOWNLOAD_TICKET = "E-DOWNLOAD-TICKET-$KEY_LOG_EVENT_P2P"
  /**
   * The key text reads "SUCCES", with one S; changing the spelling changes the logged key.
   */
  const val EVENT_QR_SUCCESS = "V1-QR-READ-SUCCES-$KEY_LOG_EVENT_P2P"
  const val EVENT_QR_ERROR = "V1-QR-ERROR-$KEY_LOG_EVENT_P2P"

  /** Eventos relacionados a permiso de ubicación*/
  const val EVENT_PERMISSION_LOCATION = "E-PERMISSION-LOCATION-$KEY_LOG_EVENT_PMT"

    /** Eventos relacionados a Enviar Dinero P2P */
  const val EVENT_SEND_MONEY_01_P2P = "E2-SEND-MONEY-01-$KEY_LOG_EVENT_P2P"
  const val EVENT_SEND_MONEY_02_P2P = "E2-SEND-MONEY-02-$KEY_LOG_EVENT_P2P"

  /**
   * With the E numbers, validation (E1) comes before sending (E2) in the P2P event keys.
   */
  const val EVENT_VALIDATE_MSISDN_01_P2P = "E1-VALIDATE-MSISDN-01-$KEY_LOG_EVENT_P2P"
  const val EVENT_VALIDATE_MSISDN_02_P2P = "E1-VALIDATE-MSISDN-02-$KEY_LOG_EVENT_P2P"

  /** Eventos relacionados a Notificación Local P2P */
  const val EVENT_NOTIFICATION_P2P = "V4-NOTIFICATION-EVENT-$KEY_LOG_EVENT_P2P"

  /**
   * Path constants kept with the event keys; unlike them they carry no flow suffix and start with
   * a slash.
   */
  const val VALIDATE_MSISDN_URL = "/TransferAppsWs/app/validateMsisdnArray"
  const val SEND_MONEY_URL = "/TransferAppsWs/app/transfer"

  /**
   * Relative paths with no leading slash, unlike VALIDATE_MSISDN_URL and SEND_MONEY_URL.
   */
  const val ZALDEDEX_VALIDATE_MSISDN_URL = "customer/checkSDN"
  const val ZALDEDEX_SEND_MONEY_URL = "app/transfer"
}
