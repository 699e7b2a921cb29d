[
  "https://i.pinimg.com/736x/8d/2e/c6/8d2ec612fa831b4bc2f879e625c07779.jpg"
]
